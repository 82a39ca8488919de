/*
 * Supplies the label inside a button: the platform's android.R.string.ok text, fetched from the
 * activity and drawn as one text element.
 */
package com.evrarel.preciseq;

public final class OkButtonContent extends zg.i_2 implements yg.q_2 {

    public final NewMainActivity activity;

    public OkButtonContent(final NewMainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object Z(final Object o, final Object o2, final Object o3) {
        final v.q1_2 rowScope = (v.q1_2) o;
        final i0.h_2 composer = (i0.h_2) o2;
        final int intValue = ((Number) o3).intValue();
        o7.g_2.k(rowScope, "$this$Button");
        // Skips only when (intValue & 0x51) equals 0x10 and composer.B() holds. For 0x51 the xor
        // leaves 0x41, so the label is drawn.
        if ((intValue & 0x51 ^ 0x10) == 0x0 && composer.B()) {
            composer.e();
        }
        else {
            // The string comes from the platform's android.R resources rather than the app's own R
            // class.
            final String string = this.activity.getString(android.R.string.ok);
            o7.g_2.j(string, "getString(android.R.string.ok)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
