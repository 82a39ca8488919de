/*
 * Renders the localized restore_alipay label as text inside a TextButton scope, with three
 * arguments matching the superclass value 3, unless the third argument's bits and the composer
 * allow skipping.
 */
package com.evrarel.preciseq;

public final class RestoreAlipayButtonContent extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $activity;

    public RestoreAlipayButtonContent(NewMainActivity newMainActivity) {
        super(3);
        this.$activity = newMainActivity;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.q1_2 TextButton = (v.q1_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int intValue = ((Number) obj3).intValue();
        o7.g_2.k(TextButton, "$this$TextButton");
        // Skipping needs the bits under 0x51 to equal exactly 0x10 and B() to be true; 0x10 gives
        // 0 and may skip, 0x11 gives 1 and renders.
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            String string = this.$activity.getString(R.string.restore_alipay);
            o7.g_2.j(string, "getString(\n             \u2026                        )");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
