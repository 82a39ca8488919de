/*
 * Zero-argument callback that writes false straight into the captured Boolean state, without a
 * helper, and returns Unit; calling it again leaves the value false.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public HideDialogAction(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(false);
        return Unit.INSTANCE;
    }
}
