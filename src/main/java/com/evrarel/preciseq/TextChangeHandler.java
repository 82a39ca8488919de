/*
 * One-argument callback that stores each new string it receives in the captured text state and
 * returns Unit.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final MutableState<String> text;

    public TextChangeHandler(MutableState<String> text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String)p1;
        // A null argument throws here, before the write, so this path never stores null.
        Intrinsics.checkNotNullParameter(it, "it");
        text.setValue(it);
        return Unit.INSTANCE;
    }
}
