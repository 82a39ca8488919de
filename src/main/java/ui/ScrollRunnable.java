package ui;

import android.widget.HorizontalScrollView;

/**
 * Moves the timeline to the playing position; posted on the UI thread.
 */
public final class ScrollRunnable implements Runnable {
    public final HorizontalScrollView scrollView;
    public final int scrollX;

    public ScrollRunnable(HorizontalScrollView scrollView, int scrollX) {
        this.scrollView = scrollView;
        this.scrollX = scrollX;
    }

    @Override
    public final void run() {
        scrollView.scrollTo(scrollX, 0);
    }
}
