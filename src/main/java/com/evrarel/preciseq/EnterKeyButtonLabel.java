/*
 * Content for a TextButton that renders the localized R.string.enter_key text, resolving it
 * through the held activity each time the drawing branch runs.
 */
package com.evrarel.preciseq;

public final class EnterKeyButtonLabel extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $activity;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {


        v.q1_2 rowScope = (v.q1_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        int i = ((Number) p3).intValue();
        o7.g_2.k(rowScope, "$this$TextButton");
        // 16 & 81 == 16, so with p3 = 16 drawing is skipped only when composer.B() is true; p3 = 0
        // masks to 0 and always draws.
        if ((i & 81) != 16 || !composer.B()) {
            String str = $activity.getString(R.string.enter_key);
            o7.g_2.j(str, "getString(\n             \u2026                        )");
            g0.e3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public EnterKeyButtonLabel(NewMainActivity newMainActivity) {
        super(3);
        $activity = newMainActivity;
    }
}
