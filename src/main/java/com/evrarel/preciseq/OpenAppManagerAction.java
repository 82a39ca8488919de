/*
 * Action whose F passes the fixed route string "manage_apps" to g4.i_2.q with the held
 * navController.
 */
package com.evrarel.preciseq;

public final class OpenAppManagerAction extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 navController;

    public OpenAppManagerAction(g4.u_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object F() {
        g4.i_2.q(this.navController, "manage_apps", null, null, 6, null);
        return og.m_2.a;
    }
}
