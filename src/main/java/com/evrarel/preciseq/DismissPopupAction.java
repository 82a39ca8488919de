/*
 * Zero-argument callback that closes the popup tracked by the captured Boolean state by calling
 * DspMainContent.setExpandedFlag with false, then returns Unit to satisfy the Function0 contract.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public DismissPopupAction(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        DspMainContent.setExpandedFlag(visible, false);
        return Unit.INSTANCE;
    }
}
