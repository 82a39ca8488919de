/*
 * When invoked, passes the route "medialibrary_browse" and a NavigateOptionsBuilder2 wrapping the
 * same navigator to navigator.p, then returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class BrowseMediaLambda extends zg.i_2 implements a_2 {
    public final g4.u_2 navigator;

    public BrowseMediaLambda(g4.u_2 navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override
    public final Object F() {
        g4.u_2 navigator = this.navigator;
        navigator.p("medialibrary_browse", new NavigateOptionsBuilder2(navigator));
        return og.m_2.a;
    }
}
