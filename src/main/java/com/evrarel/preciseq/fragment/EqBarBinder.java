/*
 * On bind, stores the four bar visualizer views of the bound layout into fields of
 * EqBarPreferenceFragment and gives each a default percent of 0.5. It then asks the fragment to
 * refresh them through updateEqBar.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.BarVisualizerView;
import com.evrarel.preciseq.view.CustomLayoutPreference;

public final class EqBarBinder implements CustomLayoutPreference.BindListener {
    public final EqBarPreferenceFragment fragment;

    @Override
    public final void bind(o4.d holder) {
        fragment.bassBar = (BarVisualizerView) holder.z(R.id.bar_visualizer_bass_extension);
        // Field and view names differ: midBar takes the resolution view, brightnessBar the sound
        // field view and thicknessBar the treble extension view.
        fragment.midBar = (BarVisualizerView) holder.z(R.id.bar_visualizer_resolution);
        fragment.brightnessBar = (BarVisualizerView) holder.z(R.id.bar_visualizer_sound_field);
        fragment.thicknessBar = (BarVisualizerView) holder.z(R.id.bar_visualizer_treble_extension);
        fragment.bassBar.setDefaultPercent(0.5F);
        fragment.midBar.setDefaultPercent(0.5F);
        fragment.brightnessBar.setDefaultPercent(0.5F);
        fragment.thicknessBar.setDefaultPercent(0.5F);
        // Called only after all four fields and their defaults are set.
        fragment.updateEqBar();
    }

    public EqBarBinder(EqBarPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
