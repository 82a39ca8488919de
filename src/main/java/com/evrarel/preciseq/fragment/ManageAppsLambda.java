/*
 * No-argument lambda that calls g4.i_2.q with the captured navController and the string
 * "manage_apps".
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class ManageAppsLambda extends zg.i_2 implements a_2 {
    public final g4.u_2 navController;

    @Override
    public final Object F() {
        g4.i_2.q(this.navController, "manage_apps", null, null, 6, null);
        return og.m_2.a;
    }


    public ManageAppsLambda(g4.u_2 navController) {
        super(0);
        this.navController = navController;
    }
}
