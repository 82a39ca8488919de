/*
 * Third caption of the same shape: Z resolves android.R.string.cancel through the activity and
 * hands the text and the composer from p1 to g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class CancelButtonText extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;

    public CancelButtonText(NewMainActivity newMainActivity) {
        super(3);
        this.activity = newMainActivity;
    }

    @Override
    public final Object Z(Object p0, Object p1, Object p2) {
        var composer = (i0.h_2) p1;
        var intBooleanValue = (Number) p2;
        // Masking with 81 keeps bits 0, 4 and 6; the composer.e() path needs the result to be
        // exactly 16 and composer.B() to be true.
        var intValue = intBooleanValue.intValue() & 81;
        if (intValue == 16 && composer.B()) {
            composer.e();
        } else {
            var context = this.activity;
            var text = context.getString(android.R.string.cancel);

            g0.e3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
