package com.evrarel.preciseq.fragment;

/**
 * Posted after a band was edited or dragged: the rows are bound again (a new filter type shows its own fields) and
 * that band's row is brought into view in the band list.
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
        adapter.notifyDataSetChanged(); // the rows show the fields of their band's (new) type and its stored values
        adapter.outerFragment().recycler.smoothScrollToPosition(position);
    }
}
