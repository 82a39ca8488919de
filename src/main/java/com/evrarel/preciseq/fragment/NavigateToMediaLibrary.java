/*
 * Calls navController.p with the "medialibrary" route and a NavigateLambda built from the same
 * controller, then returns the unit value.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class NavigateToMediaLibrary extends zg.i_2 implements a_2 {
    public final g4.u_2 navController;

    public NavigateToMediaLibrary(g4.u_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object F() {
        g4.u_2 navController = this.navController;
        navController.p("medialibrary", new NavigateLambda(navController));
        return og.m_2.a;
    }
}
