/*
 * F passes scope and a new PlayQueueLoadSuspendLambda for fragment, along with null, 0 and 3, to
 * og.a_2.c, then returns og.m_2.a; each call builds a fresh lambda.
 */
package com.evrarel.preciseq.fragment;

public final class LaunchFragmentJobAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;

    public LaunchFragmentJobAction(ih.y_2 y_, ComposeTest2Fragment fragment) {
        super(0);
        this.scope = y_;
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        og.a_2.c(scope, null, 0, new PlayQueueLoadSuspendLambda(fragment, null), 3);
        return og.m_2.a;
    }
}
