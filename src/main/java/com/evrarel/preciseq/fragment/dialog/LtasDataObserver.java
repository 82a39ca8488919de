/*
 * Observes spectrum data: each update redraws the visualizer curve and turns the view model's last
 * volume into progress on the bar, hiding the bar once it is full.
 */
package com.evrarel.preciseq.fragment.dialog;

import app.callbacks.DataViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.view.PeqVisualizerView;

import java.util.List;

public final class LtasDataObserver implements Observer {
    public final PeqVisualizerView visualizer;
    public final DataViewModel viewModel;
    public final ProgressBar bar;

    public LtasDataObserver(PeqVisualizerView visualizer, DataViewModel viewModel, ProgressBar bar) {
        this.visualizer = visualizer;
        this.viewModel = viewModel;
        this.bar = bar;
    }

    @Override
    public final void onChanged(Object o) {
        // The observed value must be a List, or this cast throws.
        List data = (List) o;
        visualizer.setCurvePoints(data, true, false);
        // The fraction is scaled to the bar and truncated: with lastVolume 0.5 and max 100 the
        // progress is 50 and the bar stays; at 1.0 it reaches 100 and is hidden.
        int volume = (int)(viewModel.lastVolume * bar.getMax());
        bar.setProgress(volume);
        bar.setVisibility(volume >= bar.getMax()? View.GONE : View.VISIBLE);
    }
}
