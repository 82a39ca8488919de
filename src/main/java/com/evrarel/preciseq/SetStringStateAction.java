/*
 * One-argument callback that writes each incoming string into its stored state;
 * RippleTextFieldContent uses it as the value-change handler.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class SetStringStateAction extends Lambda implements Function1 {
    public final i0.u0_2<String> state;

    @Override
    public final Object invoke(Object p1) {
        String value = (String)p1;
        // A null argument throws here, and the state keeps its old value.
        Intrinsics.checkNotNullParameter(value, "it");
        state.setValue(value);
        return Unit.INSTANCE;
    }

    public SetStringStateAction(i0.u0_2<String> state) {
        super(1);
        this.state = state;
    }
}
