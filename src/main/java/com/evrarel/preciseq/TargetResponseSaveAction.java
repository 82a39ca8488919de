/*
 * Zero-argument action that calls g4.i_2.q with the held g4.u_2 object and the string
 * "target_frequency_response", then returns og.m_2.a.
 */
package com.evrarel.preciseq;

public final class TargetResponseSaveAction extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 $viewModel;

    @Override
    public final Object F() {


        g4.i_2.q($viewModel, "target_frequency_response", null, null, 6, null);
        return og.m_2.a;

    }

    public TargetResponseSaveAction(g4.u_2 navController) {
        super(0);
        $viewModel = navController;
    }
}
