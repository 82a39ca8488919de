/*
 * Animates a bar visualizer with random values until the thread is interrupted. Each second it
 * posts a new random level in 0 to 1 to the activity's UI thread, because the view must be updated
 * there. An interrupt during the sleep ends the loop quietly.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.view.BarVisualizerView;

import java.util.Random;

public final class VisualizerThread extends Thread {
    /**
     * The activity.
     */
    private final MainActivity activity;

    /**
     * The visualizer.
     */
    private final BarVisualizerView visualizer;

    /**
     * Initializes a new instance of the VisualizerThread class.
     *
     * @param activity the activity
     * @param visualizer the visualizer
     */
    public VisualizerThread(
            final MainActivity activity,
            final BarVisualizerView visualizer) {
        super();

        this.activity = activity;
        this.visualizer = visualizer;
    }


    @Override
    public void run() {
        try {
            final Random random = new Random();
            // The interrupt flag is checked once per pass. An interrupt that arrives during the
            // sleep ends the loop through the catch instead.
            while (!this.isInterrupted()) {
                Thread.sleep(1000);

                // The view is changed only through runOnUiThread, since this code runs off the UI
                // thread.
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        visualizer.setPercent(random.nextFloat());
                    }
                });
            }
        } catch (InterruptedException ignored) {
        }
    }
}
