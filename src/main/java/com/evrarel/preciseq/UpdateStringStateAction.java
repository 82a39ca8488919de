/*
 * One-argument callback that stores each non-null string it receives into its MutableState; a null
 * argument throws in checkNotNullParameter before the state is touched.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class UpdateStringStateAction extends Lambda implements Function1 {
    public final MutableState<String> state;

    @Override
    public final Object invoke(Object p1) {
        String value = (String)p1;
        Intrinsics.checkNotNullParameter(value, "it");
        state.setValue(value);
        return Unit.INSTANCE;
    }

    public UpdateStringStateAction(MutableState<String> state) {
        super(1);
        this.state = state;
    }
}
