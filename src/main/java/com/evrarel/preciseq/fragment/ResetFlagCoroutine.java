/*
 * Runs as a coroutine body that calls MainActivity.startGlobalEq with the captured fragment's
 * context and Boolean.FALSE. i binds the fragment to a new completion. k passes its result to
 * androidx.compose.ui.platform.u_2.l and then makes the call. a0 repeats those two steps inline on
 * the captured fragment instead of going through the instance it creates.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$1$1$1$1$1$6$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ResetFlagCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment this$0;

    public ResetFlagCoroutine(ComposeTest2Fragment fragment, rg.d<? super ResetFlagCoroutine> completion) {
        super(2, (rg.d) completion);
        this.this$0 = fragment;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ResetFlagCoroutine(this.this$0, (rg.d) completion);
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        ih.y_2 coroutineScope = (ih.y_2) scope;
        rg.d completion = (rg.d) continuation;
        ComposeTest2Fragment fragment;
        new ResetFlagCoroutine(fragment = this.this$0, completion);
        og.m_2 unit = og.m_2.a;
        androidx.compose.ui.platform.u_2.l(unit);
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        MainActivity.startGlobalEq(fragment.requireContext(), Boolean.FALSE);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        MainActivity.startGlobalEq(this.this$0.requireContext(), Boolean.FALSE);
        return og.m_2.a;
    }
}
