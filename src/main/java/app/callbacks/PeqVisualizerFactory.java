/*
 * Builds the PEQ visualizer for a Context. It creates a PeqVisualizerView with the flag true,
 * shows the given editor's parameters, and attaches a PeqVisualizerTouchListener that shares the
 * same editor, scope and touch state, so gesture edits land in that editor.
 */
package app.callbacks;

import android.content.Context;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

import i0.u0_2;
import ih.y_2;

public final class PeqVisualizerFactory extends zg.i_2 implements yg.l_2 {
    public final PeqParameter.PeqEditor parameters;
    public final y_2 scope;
    public final u0_2<Boolean> touchState;

    public PeqVisualizerFactory(PeqParameter.PeqEditor parameters, y_2 scope, u0_2<Boolean> touchState) {
        super(1);
        this.parameters = parameters;
        this.scope = scope;
        this.touchState = touchState;
    }

    @Override
    public final Object h0(Object context) {
		Context context1 = (Context) context;
        PeqVisualizerView view = new PeqVisualizerView(context1, true);
		PeqParameter.PeqEditor parameters = this.parameters;
        y_2 scope = this.scope;
        u0_2<Boolean> touchState = this.touchState;

		view.setParameters(parameters);
		view.setOnTouchListener(new PeqVisualizerTouchListener(view, parameters, scope, touchState));

        // The returned view is the same one the listener changes on every gesture.
        return view;
    }
}
