package app.callbacks;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

import o7.Kotlin;
import og.Unit;
import yg.Function1;
import zg.FunctionLambda;

/**
 * Callback that pushes one fixed editor state into each visualizer view it is applied to.
 */
public final class VisualizerParamUpdater extends FunctionLambda implements Function1 {
    @Override
    public final Object applyToView(Object o) {
        PeqVisualizerView view = (PeqVisualizerView) o;
        Kotlin.checkNotNullParameter(view, "view");
        view.setParameters(parameter);
        return Unit.INSTANCE;
    }

    public final PeqParameter.PeqEditor parameter;

    public VisualizerParamUpdater(PeqParameter.PeqEditor peqEditor) {
        super(1);
        this.parameter = peqEditor;
    }
}
