/*
 * Runnable that holds a band adapter and a row position, so the change notification for that row
 * can run later.
 */
package com.evrarel.preciseq.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class NotifyItemInsertedTask implements Runnable {
    public final PeqCustomFragment.BandAdapter adapter;
    public final int position;

    public NotifyItemInsertedTask(PeqCustomFragment.BandAdapter bandAdapter, int i) {
        adapter = bandAdapter;
        position = i;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter bandAdapter = adapter;
        // The position is fixed at construction. The null payload means the row is fully rebound.
        int i = position;
        // Notify observers that the single item at this position changed
        bandAdapter.notifyItemRangeChanged(i, 1, null);
    }
}
