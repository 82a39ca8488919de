/*
 * A no-argument callback that passes flagState and false to
 * PeqParameterCardContent.setGainExpanded and returns Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final i0.u0_2<Boolean> flagState;

    public ClearFlagAction(i0.u0_2<Boolean> $gainExpandedState) {
        super(0);
        flagState = $gainExpandedState;
    }

    @Override
    public final Object invoke() {
        PeqParameterCardContent.setGainExpanded(flagState, false);
        return Unit.INSTANCE;
    }
}
