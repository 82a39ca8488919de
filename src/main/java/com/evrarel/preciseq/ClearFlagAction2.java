/*
 * No-argument callback that hands its stored MutableState to DspMainContent.clearFlag each time it
 * is invoked and returns Unit; the state is fixed at construction.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class ClearFlagAction2 extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        DspMainContent.clearFlag(flag);
        return Unit.INSTANCE;
    }

    public ClearFlagAction2(MutableState<Boolean> state) {
        super(0);
        this.flag = state;
    }
}
