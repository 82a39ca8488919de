/*
 * Coroutine body that calls setAppDspEnabled on the fragment's activity, cast to MainActivity,
 * with the captured targetName and enabled flag. invoke builds a new instance for the given
 * continuation and runs invokeSuspend at once. create likewise returns a new instance that copies
 * all three captured values and ignores the value argument.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$3$1$1$2$1$1$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ScreenUiSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeTest2Fragment fragment;
    public final String targetName;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;

        // The value from invokeSuspend is dropped; invoke always returns Unit.
        ScreenUiSuspendAction lambda = new ScreenUiSuspendAction(this.fragment, this.targetName, this.enabled, completion);
        Unit unit = Unit.INSTANCE;

        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.compose.ui.platform.u_2.l(result);

        ((MainActivity) this.fragment.requireActivity()).setAppDspEnabled(this.targetName, this.enabled);
        return Unit.INSTANCE;
    }

    public ScreenUiSuspendAction(ComposeTest2Fragment fragment, String targetName, boolean enabled, Continuation completion) {
        super(2, completion);

        this.targetName = targetName;
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ScreenUiSuspendAction(this.fragment, this.targetName, this.enabled, completion));
    }
}
