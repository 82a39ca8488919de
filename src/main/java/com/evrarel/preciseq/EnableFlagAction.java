/*
 * No-argument callback that passes its stored MutableState and the value true to
 * EditorStateHelper.setFlagValue on every invocation, then returns Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class EnableFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        EditorStateHelper.setFlagValue(flag, true);
        return Unit.INSTANCE;
    }

    public EnableFlagAction(MutableState<Boolean> state) {
        super(0);
        this.flag = state;
    }
}
