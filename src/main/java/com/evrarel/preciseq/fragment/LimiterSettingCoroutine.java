/*
 * Suspend-lambda body that sets the limiter offset to 0 on the main view model. When both enabled
 * and changed are true, it also calls g4.i_2.q with navController and the "limiter" route. a0
 * builds a fresh instance for the given completion and runs k on it at once; i builds one without
 * running it.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$LimiterHeader$1$3$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class LimiterSettingCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final boolean enabled;
    public final boolean changed;
    public final g4.u_2 navController;

    public LimiterSettingCoroutine(ComposeTest2Fragment fragment, boolean enabled, boolean changed, g4.u_2 navController, rg.d<? super LimiterSettingCoroutine> completion) {
        super(2, (rg.d) completion);
        this.fragment = fragment;
        this.enabled = enabled;
        this.changed = changed;
        this.navController = navController;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        // p1 is ignored; each call gets its own instance holding the same captured fragment, flags
        // and controller.
        LimiterSettingCoroutine coroutine = new LimiterSettingCoroutine(this.fragment, this.enabled, this.changed, this.navController, (rg.d) p2);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new LimiterSettingCoroutine(this.fragment, this.enabled, this.changed, this.navController, (rg.d) completion);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        // The reset runs on every invocation, before the flag check.
        AppUtil.obtainMainViewModel(this.fragment.getActivity()).setLimiterOffsetDb(0);
        // Both flags must hold: enabled true with changed false only resets the offset.
        if (this.enabled && this.changed)
            g4.i_2.q(this.navController, "limiter", null, null, 6, null);
        return og.m_2.a;
    }
}
