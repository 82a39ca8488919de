/*
 * Composable text for the R.string.target_frequency_response resource, read from the activity on
 * each pass that is not skipped.
 */
package com.evrarel.preciseq;

public final class TargetFrequencyTextLambda extends zg.i_2 implements yg.p_2 {
        public final NewMainActivity this$0;

        public TargetFrequencyTextLambda(NewMainActivity activity) {
            super(2);
            this.this$0 = activity;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            // For changed 6, the mask 6 & 0xb gives 2, so if composer.B() is true only
            // composer.e() runs. For changed 7 the result is 3, and the text is emitted.
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                String string = this.this$0.getString(R.string.target_frequency_response);
                o7.g_2.j(string, "getString(R.string.target_frequency_response)");
                g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return og.m_2.a;
        }
    }
