/*
 * When invoked with a receiver cast to q.n_2 and a composer, it calls d0.b3_2.a. It passes a
 * DismissDialogLambda built from navController, expanded and visible, and content from an
 * IconButtonContent that holds backgroundColor. The content is wrapped by androidx.activity.o_2.r
 * with a fixed key.
 */
package com.evrarel.preciseq.fragment;

public final class AnimatedBottomBarContent extends zg.i_2 implements yg.q_2 {
    public final g4.u_2 navController;
    public final i0.u0_2<Boolean> expanded;
    public final i0.u0_2<Boolean> visible;
    public final i0.k2_2<z0.r_2> backgroundColor;

    public AnimatedBottomBarContent(g4.u_2 navController2, i0.u0_2<Boolean> expanded2, i0.u0_2<Boolean> visible2, i0.k2_2<z0.r_2> backgroundColor2) {
        super(3);
        navController = navController2;
        expanded = expanded2;
        visible = visible2;
        backgroundColor = backgroundColor2;
    }

    @Override
    public final Object Z(Object receiver, Object composerArg, Object changedArg) {
        final q.n_2 visibilityScope = (q.n_2) receiver;
        final i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        o7.g_2.k(visibilityScope, "$this$AnimatedVisibility");
        d0.b3_2.a(new DismissDialogLambda(navController, expanded, visible), null, false, null,
                (yg.p_2) androidx.activity.o_2.r(composer, -819916448, new IconButtonContent(backgroundColor)),
                composer,
                24576, 14);
        return og.m_2.a;
    }
}
