/*
 * Zero-argument callback that passes the captured Boolean state and false to
 * PeqParameterCardContent.setGainExpanded, then returns Unit; the state object is fixed when the
 * callback is built.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideSheetAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public HideSheetAction(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        PeqParameterCardContent.setGainExpanded(visible, false);
        return Unit.INSTANCE;
    }
}
