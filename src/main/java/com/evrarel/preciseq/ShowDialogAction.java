/*
 * Zero-argument callback that passes the captured Boolean state and true to
 * PeqParameterCardContent.setQExpanded and returns Unit; it always passes true, so repeated calls
 * request the same value.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public ShowDialogAction(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        PeqParameterCardContent.setQExpanded(visible, true);
        return Unit.INSTANCE;
    }
}
