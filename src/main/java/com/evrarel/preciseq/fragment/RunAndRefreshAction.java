/*
 * On each F call, passes a new ActivityTitleUpdate for the fragment and tag to og.a_2.c with the
 * stored scope, then calls viewModel.r().
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class RunAndRefreshAction extends zg.i_2 implements a_2 {
    public RunAndRefreshAction(ih.y_2 scope, g4.u_2 viewModel, ComposeTest2Fragment fragment, String tag) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.tag = tag;
    }

    public final g4.u_2 viewModel;
    public final String tag;
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;

    @Override
    public final Object F() {
        // A fresh ActivityTitleUpdate is created on every call, from the values captured at
        // construction.
        og.a_2.c(this.scope, null, 0, new ActivityTitleUpdate(this.fragment, this.tag, null), 3);
        this.viewModel.r();
        return og.m_2.a;
    }
}
