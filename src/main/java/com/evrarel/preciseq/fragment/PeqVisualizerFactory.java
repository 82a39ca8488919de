/*
 * One-argument factory that, given a Context, creates a PeqVisualizerView with the interactive
 * flag and loads it with the filter bands read from the parameters state.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

public final class PeqVisualizerFactory extends zg.i_2 implements yg.l_2 {
    public final boolean interactive;
    public final i0.k2_2<PeqParameter.PeqEditor> parameters;

    public PeqVisualizerFactory(boolean z, i0.k2_2<PeqParameter.PeqEditor> state) {
        super(1);
        this.interactive = z;
        this.parameters = state;
    }

    @Override
    public final Object h0(Object obj) {
        Context context = (Context) obj;
        o7.g_2.k(context, "context");
        PeqVisualizerView peqVisualizerView = new PeqVisualizerView(context, true, interactive);
        // The state is read only here, at creation, so this factory does not apply later changes.
        peqVisualizerView.setParameters(ComposeTest2Fragment.readFilterBandCast(parameters));
        return peqVisualizerView;
    }
}
