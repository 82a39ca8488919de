/*
 * Draws the fixed $text given at construction as text via d0.k7_2.b.
 */
package com.evrarel.preciseq.fragment;

public final class TrialStartTitleText extends zg.i_2 implements yg.p_2 {
    public final String $text;

    public TrialStartTitleText(String str) {
        super(2);
        this.$text = str;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        int i = ((Number) o1).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !composer.B()) {
            // $text is passed as it is, so a null string reaches d0.k7_2.b unchanged; flags 6 give
            // 2, so composer.B() decides whether this runs.
            d0.k7_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
