/*
 * Zero-argument action that calls r() on the held nav controller each time F() runs, then returns
 * og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

public final class RunRefreshActionA extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 navController;

    public RunRefreshActionA(g4.u_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object F() {
        navController.r();
        return og.m_2.a;
    }
}
