/*
 * No-argument callback that, on each call, builds a new QueueUpdateCoroutine for the fragment,
 * hands it with the stored scope to og.a_2.c, and returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class LaunchCoroutineAction extends zg.i_2 implements a_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;

    public LaunchCoroutineAction(ih.y_2 scope, ComposeTest2Fragment fragment) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new QueueUpdateCoroutine(this.fragment, null), 3);
        return og.m_2.a;
    }
}
