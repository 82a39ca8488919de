/*
 * Options block for a navigate call. It passes a value, obtained through g4.r_2.y.a from the
 * controller's i(), together with PopUpToLambda, to builder.a, then sets builder flags b and c to
 * true.
 */
package com.evrarel.preciseq.fragment;

public final class NavigateLambda extends zg.i_2 implements yg.l_2 {
    public final g4.u_2 navController;

    @Override
    public final Object h0(Object options) {
        g4.x_2 builder = (g4.x_2)options;
        o7.g_2.k(builder, "$this$navigate");
        builder.a(g4.r_2.y.a(this.navController.i()).r, PopUpToLambda.INSTANCE);
        builder.b = true;
        builder.c = true;
        return og.m_2.a;
    }


    public NavigateLambda(g4.u_2 navController) {
        super(1);
        this.navController = navController;
    }
}
