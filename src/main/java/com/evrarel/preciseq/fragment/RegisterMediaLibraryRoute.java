/*
 * No-argument callback that, on each call, passes the route string "medialibrary" and a new
 * NavigateLambda bound to the same controller to navController.p.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class RegisterMediaLibraryRoute extends zg.i_2 implements a_2 {
    public final g4.u_2 navController;

    public RegisterMediaLibraryRoute(g4.u_2 navController) {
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
