/*
 * Composable label that reads a nullable string State on each pass and passes the value to e3_2.b
 * only when it is not null.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import g0.e3_2;
import i0.Composer;
import i0.State;

public final class NullableTextLabel extends Lambda implements Function2 {
    public final State<String> state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if ((((((Number)p2).intValue() & 0xb) ^ 2) == 0 && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            String text = state.getValue();
            // A null value emits nothing, so the label is absent until the state holds a string;
            // an empty string is still passed on.
            if (text != null) {
                e3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
        }

        return Unit.INSTANCE;
    }

    public NullableTextLabel(State<String> state) {
        super(2);
        this.state = state;
    }
}
