/*
 * Composable text that shows the current value of valueState through g0.e3_2.b, read on each pass
 * that is not skipped.
 */
package com.evrarel.preciseq;

public final class ValueTextLambda extends zg.i_2 implements yg.p_2 {
        public final i0.k2_2<String> $valueState;

        public ValueTextLambda(i0.k2_2<String> valueState) {
            super(2);
            this.$valueState = valueState;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                String value = this.$valueState.getValue();
                // A null value emits no text at all. The body still returns unit, so callers see
                // no difference.
                if (value != null) {
                    g0.e3_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                }
            }
            return og.m_2.a;
        }
    }
