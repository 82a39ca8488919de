/*
 * Shows the localized buy_full_version string as text through g0.e3_2.b, looking the string up
 * again from the activity on each pass that clears the flag test.
 */
package com.evrarel.preciseq;

public final class BuyFullVersionText extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public BuyFullVersionText(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // Since & binds tighter than ^, this is (flags & 0xb) == 2; flags 3 give 3 ^ 2 = 1, so the
        // text is drawn.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            String string = activity.getString(R.string.buy_full_version);
            o7.g_2.j(string, "getString(\n             \u2026                        )");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
