/*
 * A one-argument callback that stores each String it receives in textState with setValue, failing
 * before the write if the argument is null.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextInputLambda extends Lambda implements Function1 {
    public final i0.u0_2<String> textState;

    public TextInputLambda(i0.u0_2<String> $nameState) {
        super(1);
        textState = $nameState;
    }

    @Override
    public final Object invoke(Object p1) {
        String text = (String) p1;
        Intrinsics.checkNotNullParameter(text, "it");
        textState.setValue(text);
        return Unit.INSTANCE;
    }
}
