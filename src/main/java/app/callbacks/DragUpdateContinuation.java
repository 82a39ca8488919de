/*
 * Carries one drag step's gain and frequency into the PEQ editor and redraws the visualizer.
 * PeqVisualizerTouchListener creates one for each qualifying ACTION_MOVE and passes it to og.a_2.c
 * with its scope.
 */
package app.callbacks;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

@tg.e_2(
        c = "com.evrarel.preciseq.NewMainActivity$PeqVisualizer$2$1$3$1$1$onTouch$1",
        f = "NewMainActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DragUpdateContinuation extends tg.i_2 implements yg.p_2 {
    public final PeqParameter.PeqEditor parameterEditor;
    public final float gain;
    public final float frequency;
    public final PeqVisualizerView view;

    // Runs k at once on a fresh copy bound to completion and returns og.m_2.a, so nothing here
    // waits.
    @Override
    public final Object a0(Object scope, Object completion) {
        DragUpdateContinuation continuation = new DragUpdateContinuation(parameterEditor, gain, frequency, view, (rg.d) completion);
        og.m_2 unit = og.m_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        parameterEditor.setSelectedGain(gain);
        parameterEditor.setSelectedFrequency(frequency);
        // Ripple follows gain at a fixed 1:20 ratio, so a gain of 6 gives a ripple of 0.3.
        parameterEditor.setSelectedRipple(gain / (float) 20);
        view.setParameters(parameterEditor);
        return og.m_2.a;
    }

    public DragUpdateContinuation(PeqParameter.PeqEditor parameterEditor, float gain, float frequency, PeqVisualizerView view, rg.d<? super DragUpdateContinuation> completion) {
        super(2, (rg.d) completion);
        this.parameterEditor = parameterEditor;
        this.gain = gain;
        this.frequency = frequency;
        this.view = view;
    }

    // Copies the captured values into a new instance tied to the given completion; value is
    // ignored.
    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new DragUpdateContinuation(parameterEditor, gain, frequency, view, (rg.d) completion);
    }
}
