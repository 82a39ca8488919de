/*
 * Options builder for a g4.x_2 receiver. It calls a with the r value found for the nav
 * controller's i() and with PopUpToInclusiveAction, then sets the receiver's b and c flags to
 * true.
 */
package com.evrarel.preciseq.fragment;

public final class PlaylistNavigationAction extends zg.i_2 implements yg.l_2 {
    public final g4.u_2 navController;

    public PlaylistNavigationAction(g4.u_2 navController) {
        super(1);
        this.navController = navController;
    }

    @Override
    public final Object h0(Object o) {
        final g4.x_2 navigate = (g4.x_2) o;
        o7.g_2.k(navigate, "$this$navigate");
        navigate.a(g4.r_2.y.a(navController.i()).r, PopUpToInclusiveAction.INSTANCE);
        navigate.b = true;
        navigate.c = true;
        return og.m_2.a;
    }
}
