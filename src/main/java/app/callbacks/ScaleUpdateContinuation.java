/*
 * Applies one pinch step to the selected PEQ parameter: Q and order are both divided by
 * 2*(scaleFactor-1)+1, and the visualizer is redrawn. ScaleListener creates one for each onScale
 * call while a parameter is selected.
 */
package app.callbacks;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

@tg.e_2(
        c = "com.evrarel.preciseq.NewMainActivity$PeqVisualizer$2$1$3$1$1$ScaleListener$onScale$1",
        f = "NewMainActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ScaleUpdateContinuation extends tg.i_2 implements yg.p_2 {
    public final PeqParameter.PeqEditor parameterEditor;
    public final float scaleFactor;
    public final PeqVisualizerView view;

    // Runs k immediately on a copy bound to completion and returns og.m_2.a.
    @Override
    public final Object a0(Object scope, Object completion) {
        ScaleUpdateContinuation continuation = new ScaleUpdateContinuation(parameterEditor, scaleFactor, view, (rg.d) completion);
        og.m_2 unit = og.m_2.a;
        continuation.k(unit);
        return unit;
    }

    // The divisor equals 2s-1. A spread of 1.1 gives 1.2, so a Q of 1.2 drops to 1.0; a pinch of
    // 0.9 gives 0.8, raising Q by a quarter. The divisor stays positive only while scaleFactor is
    // above 0.5.
    @Override
    public final Object k(Object result) {
        // 依縮放比例調整選中參數的 Q 值和階數
        parameterEditor.setSelectedQ(parameterEditor.selected.getQ() / (float) (2 * (scaleFactor - 1) + 1));
        parameterEditor.setSelectedOrder(parameterEditor.selected.getOrderRaw() / (float) (2 * (scaleFactor - 1) + 1));
        view.setParameters(parameterEditor);
        return og.m_2.a;
    }

    public ScaleUpdateContinuation(PeqParameter.PeqEditor parameterEditor, float scaleFactor, PeqVisualizerView view, rg.d<? super ScaleUpdateContinuation> completion) {
        super(2, (rg.d) completion);
        this.parameterEditor = parameterEditor;
        this.scaleFactor = scaleFactor;
        this.view = view;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ScaleUpdateContinuation(parameterEditor, scaleFactor, view, (rg.d) completion);
    }
}
