/*
 * Fills a navigation options object: passes g4.r_2.y.a of the controller's i() value, together
 * with PopUpToLambda.INSTANCE, to options.a, then sets options.b and options.c to true.
 */
package com.evrarel.preciseq.fragment;

public final class NavigateToPeqLambda extends zg.i_2 implements yg.l_2 {
    public final g4.u_2 navController;

    @Override
    public final Object h0(Object o) {
        g4.x_2 options = (g4.x_2) o;
        o7.g_2.k(options, "$this$navigate");
        options.a(g4.r_2.y.a(this.navController.i()).r, PopUpToLambda.INSTANCE);
        options.b = true;
        options.c = true;
        return og.m_2.a;
    }

    public NavigateToPeqLambda(g4.u_2 navController) {
        super(1);
        this.navController = navController;
    }
}
