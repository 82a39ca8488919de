package com.evrarel.preciseq.view;

import app.callbacks.MainActivity;

/**
 * Runs after a drag on the timeline ends. While the scroll (a fling) is still moving, it records
 * the new offset and checks again 50 ms later. Once the timeline rests, playback seeks to the
 * fraction it shows and plays, and auto-scrolling resumes.
 */
public final class ScrollOffsetTask implements Runnable {
    public final VisualizerScrollView scrollView;

    public ScrollOffsetTask(VisualizerScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        int scrollX = scrollView.getScrollX();
        if (scrollX != scrollView.scrollOffset) {
            scrollView.scrollOffset = scrollX;
            scrollView.postDelayed(this, 50);
            return;
        }
        MainActivity activity = (MainActivity) scrollView.getContext();
        activity.seekToFraction((double) scrollX / (scrollView.getChildAt(0).getWidth() - scrollView.getWidth()));
        activity.play2();
        scrollView.scrollEnabled = false;
    }
}
