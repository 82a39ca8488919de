/*
 * Callback that writes Boolean.TRUE straight into its stored MutableState each time it runs, so
 * repeated calls leave the value true.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class SetTrueAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction(MutableState<Boolean> mutableState) {
        super(0);
        this.flag = mutableState;
    }
}
