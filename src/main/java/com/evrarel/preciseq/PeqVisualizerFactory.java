/*
 * Builds a read-only PeqVisualizerView from a context. It looks up the EQ target for the stored
 * text and index, puts that target's points into curve slot 0, and sets the view's curve from
 * ConvolverKernel.computeDefaultCurve over all five slots. The frequency limit, Y range and zero
 * amplitude are fixed values set here.
 */
package com.evrarel.preciseq;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.view.PeqVisualizerView;
import kotlin.jvm.functions.Function1;
import app.download.ConvolverKernel;
import kotlin.jvm.internal.Lambda;

public final class PeqVisualizerFactory extends Lambda implements Function1 {
    public final String text;
    public final int index;

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context)p1;
        Intrinsics.checkNotNullParameter(context, "context");
        PeqVisualizerView view = new PeqVisualizerView(context);
        view.setMaxFrequency(10000);
        view.setVisibility(0);
        // Five curve slots, only the first one is filled with the target curve
        float[][][] curves = new float[5][][];
        // The other four slots get zero-length arrays rather than staying null, so
        // computeDefaultCurve receives five non-null entries.
        for (int i = 0; i < 5; i++) {
            curves[i] = new float[0][];
        }
        float[][] eqWithDefaults = EqTarget.getEqTarget(view.getContext(), text, index).getEqWithDefaults(view.getContext());
        // A null target result throws here, before the view is given any curve.
        Intrinsics.checkNotNullExpressionValue(eqWithDefaults, "getEqTarget(\n           \u2026                        )");
        curves[0] = eqWithDefaults;
        // The Y axis spans -15 to +15, a 30-unit range; the zero amplitude set below is -20, under
        // that range.
        view.minY = -15.0F;
        view.maxY = 15.0F;
        view.setCurvePoints(ConvolverKernel.computeDefaultCurve(view.getContext(), curves), false, true);
        view.setZeroYAmplitude(-20.0F);
        // The listener is cleared and readOnly is set before the view is returned.
        view.listener = null;
        view.readOnly = true;
        return view;
    }

    public PeqVisualizerFactory(String text, int n2) {
        super(1);
        this.text = text;
        index = n2;
    }
}
