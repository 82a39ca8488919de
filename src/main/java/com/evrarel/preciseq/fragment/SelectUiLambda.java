/*
 * Two-argument lambda that calls ComposeTest2Fragment.EqualizerPanel again with the fragment,
 * navController, enabled, coroutineScope and expanded values captured at construction, plus the
 * composer it receives.
 */
package com.evrarel.preciseq.fragment;

public final class SelectUiLambda extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final g4.u_2 navController;
    public final boolean enabled;
    public final ih.y_2 coroutineScope;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    @Override
    public final Object a0(Object composerArg, Object flags) {
        i0.h_2 composer = (i0.h_2) composerArg;
        ((Number)flags).intValue();
        // changed | 1 sets bit 0 of the captured flags (0 becomes 1, 6 becomes 7); defaults passes
        // through unchanged.
        ComposeTest2Fragment.EqualizerPanel(fragment, navController, enabled, coroutineScope, expanded, composer, changed | 1, defaults);
        return og.m_2.a;
    }


    public SelectUiLambda(ComposeTest2Fragment fragment, g4.u_2 navController, boolean enabled, ih.y_2 coroutineScope, boolean expanded, int changed, int defaults) {
        super(2);
        this.fragment = fragment;
        this.navController = navController;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }
}
