/*
 * A no-argument callback that passes flagState and false to
 * PeqParameterCardContent.setTypeExpanded and returns Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissFlagAction extends Lambda implements Function0 {
    public final i0.u0_2<Boolean> flagState;

    public DismissFlagAction(i0.u0_2<Boolean> $typeExpandedState) {
        super(0);
        flagState = $typeExpandedState;
    }

    @Override
    public final Object invoke() {
        PeqParameterCardContent.setTypeExpanded(flagState, false);
        return Unit.INSTANCE;
    }
}
