/*
 * Callback that calls PeqParameterCardContent.setTypeExpanded with its stored state and true each
 * time it runs; it only ever passes true.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class SetFlagVisibleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        PeqParameterCardContent.setTypeExpanded(flag, true);
        return Unit.INSTANCE;
    }

    public SetFlagVisibleAction(MutableState<Boolean> state) {
        super(0);
        this.flag = state;
    }
}
