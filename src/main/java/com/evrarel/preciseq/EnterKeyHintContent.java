/*
 * Draws the activity's R.string.enter_key text as a single text element, fetched again on each
 * pass that is not skipped.
 */
package com.evrarel.preciseq;

public final class EnterKeyHintContent extends zg.i_2 implements yg.p_2 {

    public final NewMainActivity activity;

    public EnterKeyHintContent(final NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        final i0.h_2 composer = (i0.h_2) o;
        final int intValue = ((Number) o2).intValue();
        // Skipping needs (intValue & 0xB) to equal 2 and composer.B() to hold. For example, 6 &
        // 0xB is 2, so 6 can skip, while 7 & 0xB is 3, and 3 ^ 2 = 1, so the text is always drawn
        // for 7.
        if ((intValue & 0xB ^ 0x2) == 0x0 && composer.B()) {
            composer.e();
        }
        else {
            final String string = this.activity.getString(R.string.enter_key);
            o7.g_2.j(string, "getString(R.string.enter_key)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
