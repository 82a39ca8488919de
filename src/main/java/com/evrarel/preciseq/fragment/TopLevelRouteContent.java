/*
 * Three-argument callback that passes each argument with its name to o7.g_2.k, then returns
 * q.x_2.i applied to a new SignFlipper holding the $isTopLevel value fixed at construction.
 */
package com.evrarel.preciseq.fragment;

public final class TopLevelRouteContent extends zg.i_2 implements yg.q_2 {
    public final boolean $isTopLevel;

    public TopLevelRouteContent(boolean isTopLevel) {
        super(3);
        this.$isTopLevel = isTopLevel;
    }

    @Override
    public final Object Z(Object composable, Object noName_0, Object noName_1) {
        q.k_2 composableVar = (q.k_2) composable;
        g4.f_2 noName_0Var = (g4.f_2) noName_0;
        g4.f_2 noName_1Var = (g4.f_2) noName_1;
        o7.g_2.k(composableVar, "$this$composable");
        o7.g_2.k(noName_0Var, "$noName_0");
        o7.g_2.k(noName_1Var, "$noName_1");
        return q.x_2.i(new SignFlipper(this.$isTopLevel));
    }
}
