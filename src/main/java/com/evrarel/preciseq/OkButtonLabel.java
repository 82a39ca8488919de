/*
 * Shows the platform OK label, android.R.string.ok, as a three-argument button body, looking it up
 * through the activity on each pass that the flag test does not skip.
 */
package com.evrarel.preciseq;

public final class OkButtonLabel extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;

    public OkButtonLabel(NewMainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.q1_2 rowScope = (v.q1_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int changed = ((Number) obj3).intValue();
        o7.g_2.k(rowScope, "$this$Button");
        // Equivalent to (flags & 0x51) == 0x10: flags 0x50 give 0x50 ^ 0x10 = 0x40, so the text is
        // drawn.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            String string = activity.getString(android.R.string.ok);
            o7.g_2.j(string, "getString(android.R.string.ok)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
