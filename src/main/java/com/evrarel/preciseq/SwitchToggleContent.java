/*
 * Composable switch content that turns a nullable Boolean State into a plain flag. It passes that
 * flag, with a BooleanChangeHandler built from the scope and activity, to i2_2.a.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import g0.i2_2;
import i0.Composer;
import i0.State;

public final class SwitchToggleContent extends Lambda implements Function2 {
    public final NewMainActivity activity;
    public final ih.y_2 scope;
    public final State<Boolean> enabledState;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if (((((((Number)p2).intValue() & 0xb) ^ 2) == 0) && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // areEqual against Boolean.TRUE maps both null and false to false. The handler is
            // built anew on each pass that is not skipped; it is not remembered.
            i2_2.a(Intrinsics.areEqual(enabledState.getValue(), Boolean.TRUE), new BooleanChangeHandler(scope, activity), null, null, false, null, null, composer, 0, 124);
        }

        return Unit.INSTANCE;
    }

    public SwitchToggleContent(State<Boolean> state, ih.y_2 scope, NewMainActivity activity) {
        super(2);
        enabledState = state;
        this.scope = scope;
        this.activity = activity;
    }
}
