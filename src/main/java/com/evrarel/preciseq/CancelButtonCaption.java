/*
 * Renders the platform cancel caption: Z takes the composer from p1, looks up
 * android.R.string.cancel through the activity and passes the string to g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class CancelButtonCaption extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;

    public CancelButtonCaption(NewMainActivity newMainActivity) {
        super(3);
        this.activity = newMainActivity;
    }

    @Override
    public final Object Z(Object p0, Object p1, Object p2) {
        var composer = (i0.h_2) p1;
        var intBooleanValue = (Number) p2;
        // Only bits 0, 4 and 6 of p2 survive the mask; for example p2 = 18 gives 18 & 81 = 16, and
        // then composer.e() runs instead of the text call when composer.B() is true.
        var intValue = intBooleanValue.intValue() & 81;
        if (intValue == 16 && composer.B()) {
            composer.e();
        } else {
            var context = this.activity;
            var string = context.getString(android.R.string.cancel);

            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
