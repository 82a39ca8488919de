/*
 * No-argument action that passes a new SheetToggle, built from the captured view model, to
 * og.a_2.c together with the captured coroutine scope, then returns Unit.
 */
package com.evrarel.preciseq.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchFetchLambda extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final d0.b4_2 $viewModel;

    public LaunchFetchLambda(CoroutineScope coroutineScope, d0.b4_2 viewModel) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A fresh SheetToggle is built on each call, so separate calls never share one instance.
        og.a_2.c(this.$coroutineScope, null, 0, new SheetToggle(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
