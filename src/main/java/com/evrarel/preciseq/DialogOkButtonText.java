/*
 * Renders the system OK string as text inside a Button row, reading android.R.string.ok through
 * the held activity, the same work DialogOkButtonLabel does.
 */
package com.evrarel.preciseq;

public final class DialogOkButtonText extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $activity;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {


        v.q1_2 rowScope = (v.q1_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        int i = ((Number) p3).intValue();
        o7.g_2.k(rowScope, "$this$Button");
        // Masking p3 with 81 keeps a value of 16 as 16, so composer.e() runs instead when
        // composer.B() is true; 80 keeps 80, and the text is drawn.
        if ((i & 81) != 16 || !composer.B()) {
            String str = $activity.getString(android.R.string.ok);
            o7.g_2.j(str, "getString(android.R.string.ok)");
            g0.e3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public DialogOkButtonText(NewMainActivity newMainActivity) {
        super(3);
        $activity = newMainActivity;
    }
}
