/*
 * TextButton content showing the R.string.trial_start resource from the activity through
 * g0.e3_2.b, with null and zero for the other arguments.
 */
package com.evrarel.preciseq;

public final class TrialStartTextLambda extends zg.i_2 implements yg.q_2 {
        public final NewMainActivity this$0;

        public TrialStartTextLambda(NewMainActivity activity) {
            super(3);
            this.this$0 = activity;
        }

        @Override
        public final Object Z(Object scopeObj, Object composerObj, Object changedObj) {
            v.q1_2 rowScope = (v.q1_2) scopeObj;
            i0.h_2 composer = (i0.h_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            o7.g_2.k(rowScope, "$this$TextButton");
            // Only composer.e() runs when changed masked with 0x51 equals 0x10 and composer.B() is
            // true. For example, changed 0x50 gives 0x50, not 0x10, so the text is emitted.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
                composer.e();
            } else {
                String string = this.this$0.getString(R.string.trial_start);
                o7.g_2.j(string, "getString(\n             \u2026                        )");
                g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return og.m_2.a;
        }
    }
