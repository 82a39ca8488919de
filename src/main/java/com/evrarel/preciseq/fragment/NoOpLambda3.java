/*
 * Shared no-argument callback that does nothing and returns Unit. Use INSTANCE wherever an empty
 * action is needed instead of building new copies.
 */
package com.evrarel.preciseq.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda3 extends Lambda implements Function0 {
    public static final NoOpLambda3 INSTANCE = new NoOpLambda3();

    public NoOpLambda3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
