package com.evrarel.preciseq.fragment;

/**
 * Posted after a band was edited or dragged: brings that band's row into view in the band list.
 */
public final class ScrollToBandRunnable implements Runnable {
    public final PeqCustomFragment.BandAdapter adapter;
    public final int position;

    public ScrollToBandRunnable(PeqCustomFragment.BandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        adapter.outerFragment().recycler.smoothScrollToPosition(position);
    }
}
