/*
 * Selects a tapped PEQ parameter in the editor and redraws the visualizer.
 * PeqVisualizerTouchListener creates one when a tap lands on a parameter found by
 * findClickedParameter.
 */
package app.callbacks;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

@tg.e_2(
        c = "com.evrarel.preciseq.NewMainActivity$PeqVisualizer$2$1$3$1$1$onTouch$2$1",
        f = "NewMainActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectParameterContinuation extends tg.i_2 implements yg.p_2 {
    public final PeqParameter.PeqEditor parameterEditor;
    public final PeqParameter parameter;
    public final PeqVisualizerView view;

    // Builds a copy bound to completion and runs k straight away, so the selection happens before
    // the call returns; the result is og.m_2.a.
    @Override
    public final Object a0(Object scope, Object completion) {
        SelectParameterContinuation continuation = new SelectParameterContinuation(parameterEditor, parameter, view, (rg.d) completion);
        og.m_2 unit = og.m_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Selection must come before setParameters so the view draws the new selection.
        parameterEditor.selectParameter(parameter);
        view.setParameters(parameterEditor);
        return og.m_2.a;
    }

    public SelectParameterContinuation(PeqParameter.PeqEditor parameterEditor, PeqParameter parameter, PeqVisualizerView view, rg.d<? super SelectParameterContinuation> completion) {
        super(2, (rg.d) completion);
        this.parameterEditor = parameterEditor;
        this.parameter = parameter;
        this.view = view;
    }

    // Rebinds the same editor, parameter and view to a new completion; value is not used.
    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new SelectParameterContinuation(parameterEditor, parameter, view, (rg.d) completion);
    }
}
