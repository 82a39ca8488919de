/*
 * Builds a RefreshAction bound to the view model on each pass that clears the flag test and passes
 * it with ag.a_2.i_3 to g0.r0_2.a; PeqTopBarContent supplies this object as a composable argument
 * to its top bar.
 */
package com.evrarel.preciseq;

public final class AppBarContent extends zg.i_2 implements yg.p_2 {
    public final g4.u_2 viewModel;

    public AppBarContent(g4.u_2 viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            RefreshAction onClick = new RefreshAction(viewModel);
            ag.a_2 singletons = ag.a_2.a_5;
            g0.r0_2.a(onClick, null, false, null, null, (yg.p_2) ag.a_2.i_3, composer, 196608, 30);
        }
        return og.m_2.a;
    }
}
