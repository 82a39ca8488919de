/*
 * Calls MainActivity.startGlobalEq with the fragment's context and TRUE. This happens both when a0
 * is called and when k is called, each time after passing the unit value or the result to
 * androidx.compose.ui.platform.u_2.l.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$1$1$1$1$1$3$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleStateCoroutine extends tg.i_2 implements yg.p_2 {
    public ToggleStateCoroutine(ComposeTest2Fragment fragment, rg.d<? super ToggleStateCoroutine> completion) {
        super(2, (rg.d) completion);
        this.fragment = fragment;
    }

    public final ComposeTest2Fragment fragment;

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        // A fresh instance is bound to the same fragment and the given completion; the value
        // argument is not used.
        return (rg.d<og.m_2>) (rg.d) new ToggleStateCoroutine(this.fragment, (rg.d) completion);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        ih.y_2 scope = (ih.y_2) p0;
        rg.d completion = (rg.d) p1;
        ComposeTest2Fragment fragment;
        // The body runs directly; the created continuation is not used.
        new ToggleStateCoroutine(fragment = this.fragment, completion);
        og.m_2 unit = og.m_2.a;
        androidx.compose.ui.platform.u_2.l(unit);
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        MainActivity.startGlobalEq(fragment.requireContext(), Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // k repeats the same two steps as a0, so either entry point starts the equalizer the same
        // way.
        androidx.compose.ui.platform.u_2.l(result);
        MainActivity.startGlobalEq(this.fragment.requireContext(), Boolean.TRUE);
        return og.m_2.a;
    }
}
