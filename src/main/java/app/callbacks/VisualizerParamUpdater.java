/*
 * A one-argument Kotlin function that, given a PeqVisualizerView, passes it the PeqEditor captured
 * when the updater was created and returns Unit. The same editor goes to every view the function
 * is applied to.
 */
package app.callbacks;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisualizerParamUpdater extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The argument is cast before the null check, so a non-view argument throws
        // ClassCastException, while null passes the cast and fails the check.
        PeqVisualizerView view = (PeqVisualizerView) o;
        Intrinsics.checkNotNullParameter(view, "view");
        view.setParameters(parameter);
        return Unit.INSTANCE;
    }

    public final PeqParameter.PeqEditor parameter;

    public VisualizerParamUpdater(PeqParameter.PeqEditor peqEditor) {
        // The 1 passed to Lambda declares the function's arity, matching Function1.
        super(1);
        this.parameter = peqEditor;
    }
}
