/*
 * No-argument callback. Each call passes the stored scope, null, 0, a new PageScrollCoroutine and
 * 3 to og.a_2.c. The PageScrollCoroutine is built from the fragment and the page state. The
 * callback returns Unit right after that call.
 */
package com.evrarel.preciseq.fragment;

import i0.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchCoroutineAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ComposeTest2Fragment fragment;
    public final State<Integer> pageState;

    public LaunchCoroutineAction2(CoroutineScope coroutineScope,
                                  ComposeTest2Fragment composeTest2Fragment,
                                  State<Integer> state) {
        super(0);
        this.scope = coroutineScope;
        this.fragment = composeTest2Fragment;
        this.pageState = state;
    }

    @Override
    public final Unit invoke() {
        CoroutineScope coroutineScope = this.scope;
        // Each invocation builds its own PageScrollCoroutine with a null continuation, so nothing
        // is carried over between calls; the page state object is shared by all of them.
        og.a_2.c(
                coroutineScope,
                null,
                0,
                new PageScrollCoroutine(
                        this.fragment,
                        this.pageState,
                        null),
                3);
        return Unit.INSTANCE;

    }
}
