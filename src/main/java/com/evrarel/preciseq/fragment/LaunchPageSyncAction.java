package com.evrarel.preciseq.fragment;

public final class LaunchPageSyncAction extends zg.i_2 implements yg.a_2 {
    public final ComposeTest2Fragment fragment;
    public final ih.y_2 scope;
    public final i0.k2_2<Integer> pageIndex;

    public LaunchPageSyncAction(ih.y_2 scope, ComposeTest2Fragment fragment, i0.k2_2<Integer> pageIndex) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    /**
     * Each call starts a new IncrementCountCoroutine in scope, with this fragment and the pageIndex
     * state it was built with.
     */
    @Override
    public final Object F() {
        og.a_2.c(scope, null, 0, new IncrementCountCoroutine(fragment, pageIndex, null), 3);
        return og.m_2.a;
    }
}
