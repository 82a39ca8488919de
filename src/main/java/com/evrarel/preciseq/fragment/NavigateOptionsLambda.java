/*
 * NavigateOptionsLambda fills in options on a g4.x_2 builder. It calls builder.a with the r value
 * of the result of g4.r_2.y.a applied to navController.i(), passing PopUpToInclusiveLambda as
 * well. It then sets both b and c to true.
 */
package com.evrarel.preciseq.fragment;

public final class NavigateOptionsLambda extends zg.i_2 implements yg.l_2 {
    public final g4.u_2 navController;

    @Override
    public final Object h0(Object builderArg) {
        g4.x_2 builder = (g4.x_2) builderArg;
        builder.a(g4.r_2.y.a(navController.i()).r, PopUpToInclusiveLambda.INSTANCE);
        builder.b = true;
        builder.c = true;
        return og.m_2.a;
    }

    public NavigateOptionsLambda(g4.u_2 navController) {
        super(1);
        this.navController = navController;
    }
}
