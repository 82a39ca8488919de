package app.callbacks;

import com.evrarel.preciseq.view.PeqVisualizerView;

/** Update callback for a {@link PeqVisualizerView} that only checks its argument. */
public final class VisualizerViewConsumer extends zg.i_2 implements yg.l_2 {

    public static final VisualizerViewConsumer INSTANCE = new VisualizerViewConsumer();

    public VisualizerViewConsumer() {
        super(1);
    }

    /**
     * An argument that is not a PeqVisualizerView throws ClassCastException. Otherwise the view is
     * left unchanged.
     */
    @Override
    public final Object h0(Object obj) {
        o7.g_2.k((PeqVisualizerView) obj, "it");
        return og.m_2.a;
    }
}
