/*
 * h0 starts a ScreenUiSuspendAction with fragment, query and the given Boolean through og.a_2.c on
 * scope, then stores the same value in visibleState.
 */
package com.evrarel.preciseq.fragment;

import og.a_2;

public final class SearchQueryChangeAction extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;
    public final String query;
    public final i0.u0_2<Boolean> visibleState;

    public SearchQueryChangeAction(ih.y_2 y_, ComposeTest2Fragment fragment, String str, i0.u0_2<Boolean> u0_) {
        super(1);
        this.scope = y_;
        this.fragment = fragment;
        this.query = str;
        this.visibleState = u0_;
    }

    @Override
    public final Object h0(Object obj) {
        // Unboxing throws NullPointerException if the argument is null, before anything is
        // started.
        boolean p1 = (Boolean) obj;
        a_2.c(scope, null, 0, new ScreenUiSuspendAction(fragment, query, p1, null), 3);
        visibleState.setValue(p1);
        return og.m_2.a;
    }

}
