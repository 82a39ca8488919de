/*
 * Renders the localized search title using the text style from the j field of the g0.k3_2 read
 * through composer.J, copied with colour z0.r_2.e.
 */
package com.evrarel.preciseq;

public final class SearchTitleContent extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity $activity;

    public SearchTitleContent(NewMainActivity newMainActivity) {
        super(2);
        this.$activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // Masked by 0xb the argument must equal 2 to skip; a value of 3 gives 1 and the title is
        // drawn.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            String string = this.$activity.getString(R.string.search_title);
            o7.g_2.j(string, "getString(R.string.search_title)");
            u1.x_2 textStyle = ((g0.k3_2) composer.J(g0.l3_2.a_5)).j;
            z0.r_2.a_2 colorCompanion = z0.r_2.b;
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    u1.x_2.a(textStyle, z0.r_2.e, null, null, 262142), composer, 0, 0, 32766);
        }
        return og.m_2.a;
    }
}
