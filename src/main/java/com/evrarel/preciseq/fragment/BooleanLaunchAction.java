/*
 * One-argument callback that, for each Boolean it receives, passes a fresh LimiterSettingCoroutine
 * to og.a_2.c on the captured scope, then returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import og.a_2;

/**
 * Takes a Boolean and starts LimiterSettingCoroutine with it, together with $queueExists and the nav
 * controller.
 */
public final class BooleanLaunchAction extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 $this_NavGraphBuilder;
    public final ComposeTest2Fragment this$0;
    public final boolean $queueExists;
    public final g4.u_2 $this_ComposeScreen;

    public BooleanLaunchAction(ih.y_2 scope, ComposeTest2Fragment composeTest2Fragment, boolean queueExists, g4.u_2 navController) {
        super(1);
        this.$this_NavGraphBuilder = scope;
        this.this$0 = composeTest2Fragment;
        this.$queueExists = queueExists;
        this.$this_ComposeScreen = navController;
    }

    @Override
    public final Object h0(Object obj) {
        // Unboxing throws NullPointerException if null reaches the callback, so callers must pass
        // TRUE or FALSE.
        boolean enabled = (Boolean) obj;
        a_2.c(this.$this_NavGraphBuilder, null, 0, new LimiterSettingCoroutine(this.this$0, enabled, this.$queueExists, this.$this_ComposeScreen, null), 3);
        return og.m_2.a;
    }
}
