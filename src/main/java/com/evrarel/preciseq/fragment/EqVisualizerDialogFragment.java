/*
 * Opens a dialog with a bar visualizer that starts at half height. On view creation it starts a
 * VisualizerThread with the hosting context, cast to MainActivity, so that the bar's updates are
 * posted on the UI thread.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.BarVisualizerView;

public class EqVisualizerDialogFragment extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eq_visualizer, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarVisualizerView visualizerView = view.findViewById(R.id.bar_visualizer);
        visualizerView.setDefaultPercent(0.5f);
        // The cast needs the dialog to be hosted by MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getContext();
        VisualizerThread uiUpdater = new VisualizerThread(activity, visualizerView);
        uiUpdater.start();
    }
}
