/*
 * Button content that shows the platform text android.R.string.ok through g0.e3_2.b. The text is
 * resolved from the activity on each pass that is not skipped.
 */
package com.evrarel.preciseq;

public final class OkButtonLambda extends zg.i_2 implements yg.q_2 {
        public final NewMainActivity this$0;

        public OkButtonLambda(NewMainActivity activity) {
            super(3);
            this.this$0 = activity;
        }

        @Override
        public final Object Z(Object scopeObj, Object composerObj, Object changedObj) {
            v.q1_2 rowScope = (v.q1_2) scopeObj;
            i0.h_2 composer = (i0.h_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            o7.g_2.k(rowScope, "$this$Button");
            // A three-argument body masks the changed flags with 0x51 and compares the result with
            // 0x10. For changed 0x10 with composer.B() true, only composer.e() runs. For changed
            // 0x11 the mask gives 0x11, so the text is emitted.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
                composer.e();
            } else {
                String string = this.this$0.getString(android.R.string.ok);
                o7.g_2.j(string, "getString(android.R.string.ok)");
                g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return og.m_2.a;
        }
    }
