/*
 * Zero-argument action that passes its scope and a new MediaLibraryCoroutine, built around the
 * shared state, to og.a_2.c each time it runs. ConcealedContentLambda uses it while the state is
 * not Concealed.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class LaunchCoroutineAction3 extends zg.i_2 implements a_2 {
    public final ih.y_2 scope;
    public final d0.l0_2 state;

    public LaunchCoroutineAction3(ih.y_2 scope, d0.l0_2 state) {
        super(0);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new MediaLibraryCoroutine(this.state, null), 3);
        return og.m_2.a;
    }
}
