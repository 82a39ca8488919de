/*
 * Composable text lambda that shows the enter_new_frequency string from the activity's resources
 * through g0.e3_2.b, or calls composer.e() when the skip test holds.
 */
package com.evrarel.preciseq;

public final class EnterNewFrequencyLabel extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public EnterNewFrequencyLabel(NewMainActivity newMainActivity) {
        super(2);
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        int changed = ((Number) obj2).intValue();
        // In Java, & binds before ^. A changed value of 2 gives 0, so the text is drawn only when
        // composer.B() is false. A value of 0 gives 2, so the text is always drawn.
        if ((changed & 0xb ^ 2) != 0 || !composer.B()) {
            NewMainActivity newMainActivity = this.activity;
            String string = newMainActivity.getString(R.string.enter_new_frequency);
            o7.g_2.j(string, "getString(R.string.enter_new_frequency)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            return og.m_2.a;
        }
        composer.e();
        return og.m_2.a;
    }
}
