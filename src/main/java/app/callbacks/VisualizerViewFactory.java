/*
 * Each call casts its argument to Context, builds a new PeqVisualizerView with true and enabled,
 * applies the stored parameter editor, and returns the view. Both enabled and parameter are fixed
 * at construction.
 */
package app.callbacks;

import android.content.Context;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

/** Creates a {@link PeqVisualizerView} for the given context and applies the parameters to it. */
public final class VisualizerViewFactory extends zg.i_2 implements yg.l_2 {

    public final boolean enabled;
    public final PeqParameter.PeqEditor parameter;

    public VisualizerViewFactory(boolean enabled, PeqParameter.PeqEditor parameter) {
        super(1);
        this.enabled = enabled;
        this.parameter = parameter;
    }

    @Override
    public final Object h0(Object o) {
        Context context = (Context) o;
        o7.g_2.k(context, "context");
        PeqVisualizerView visualizerView = new PeqVisualizerView(context, true, enabled);
        // The same parameter object goes to every view this factory creates.
        visualizerView.setParameters(parameter);
        return visualizerView;
    }
}
