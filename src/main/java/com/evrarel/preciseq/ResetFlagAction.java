/*
 * A no-argument callback that passes flagState and false to DspMainContent.setFlagValue and
 * returns Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final i0.u0_2<Boolean> flagState;

    public ResetFlagAction(i0.u0_2<Boolean> $typeExpandedState) {
        super(0);
        this.flagState = $typeExpandedState;
    }

    @Override
    public final Object invoke() {
        DspMainContent.setFlagValue(flagState, false);
        return Unit.INSTANCE;
    }
}
