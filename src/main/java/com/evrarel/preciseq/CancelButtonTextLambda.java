/*
 * Supplies a button label, the platform cancel string read through the activity's getString and
 * passed to g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class CancelButtonTextLambda extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity this$0;

    public CancelButtonTextLambda(NewMainActivity activity) {
        super(3);
        this.this$0 = activity;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.q1_2 buttonScope = (v.q1_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int intValue = ((Number) obj3).intValue();
        o7.g_2.k(buttonScope, "$this$Button");
        // (flags & 81) ^ 16 is zero only when the masked flags equal 16; for flags 16 the text is
        // skipped if composer.B() is true, for flags 17 it is always drawn.
        if ((intValue & 81 ^ 16) != 0 || !composer.B()) {
            String string = this.this$0.getString(android.R.string.cancel);
            o7.g_2.j(string, "getString(android.R.string.cancel)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
