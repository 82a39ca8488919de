/*
 * Draws the Cancel label of a button: Z unpacks the button scope, composer and int flag word, then
 * either calls composer.e or passes the platform's localized cancel string to g0.e3_2.b.
 */
package com.evrarel.preciseq;

import o7.g_2;

public final class CancelButtonContent2 extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $this_showPresetPickerDialog;

    public CancelButtonContent2(NewMainActivity activity) {
        super(3);
        this.$this_showPresetPickerDialog = activity;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.q1_2 button = (v.q1_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g_2.k(button, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6, and the XOR is zero only when bit 4 alone remains. For
        // example, 16 or 18 gives 0, while 17 gives 1 and forces the text path.
        int changedBits = (intValue & 81) ^ 16;
        if (changedBits == 0 && composer.B()) {
            composer.e();
        } else {
            String string;
            g_2.j(string = this.$this_showPresetPickerDialog.getString(android.R.string.cancel), "getString(android.R.string.cancel)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
