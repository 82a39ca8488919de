/*
 * Given a Context, builds a locked PeqVisualizerView showing one EQ target curve, looked up by
 * $targetName and $targetId, on a fixed ±15 scale with a maximum frequency of 10000.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.view.PeqVisualizerView;

public final class PeqVisualizerFactory extends zg.i_2 implements yg.l_2 {
    public final String $targetName;
    public final int $targetId;

    public PeqVisualizerFactory(String str, int targetId) {
        super(1);
        this.$targetName = str;
        this.$targetId = targetId;
    }

    @Override
    public final Object h0(Object o) {
        Context context = (Context) o;
        o7.g_2.k(context, "context");
        PeqVisualizerView peqVisualizerView = new PeqVisualizerView(context);
        String str = this.$targetName;
        int targetId = this.$targetId;
        peqVisualizerView.setMaxFrequency(10000);
        // 0 is View.VISIBLE.
        peqVisualizerView.setVisibility(0);
        // The target's values with defaults become slot 0 of the curve data below.
        float[][] eqWithDefaults = EqTarget.getEqTarget(peqVisualizerView.getContext(), str, targetId).getEqWithDefaults(peqVisualizerView.getContext());
        o7.g_2.j(eqWithDefaults, "getEqTarget(\n           \u2026                        )");
        // Only the first of the five curve slots is filled.
        float[][][] curves = new float[5][][];
        // Slots 1 to 4 get empty arrays rather than null.
        for (int i = 0; i < 5; i++) {
            curves[i] = new float[0][];
        }
        curves[0] = eqWithDefaults;
        float amplitude = 15.0f;
        // The amplitude range is symmetric, -15 to 15; the zero line is set separately to -20
        // further down.
        peqVisualizerView.minAmplitude = -amplitude;
        peqVisualizerView.maxAmplitude = amplitude;
        peqVisualizerView.setData(gg.c_2.d(peqVisualizerView.getContext(), curves), false, true);
        peqVisualizerView.setZeroYAmplitude(-20.0f);
        peqVisualizerView.listener = null;
        peqVisualizerView.locked = true;
        return peqVisualizerView;
    }
}
