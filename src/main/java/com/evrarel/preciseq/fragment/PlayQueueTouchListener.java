/*
 * Touch listener on a play-queue row that starts dragging that row through the fragment's
 * itemTouchHelper as soon as a finger goes down.
 */
package com.evrarel.preciseq.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class PlayQueueTouchListener implements View.OnTouchListener {
    public final PlayQueueFragment.PlayQueueAdapter parent;
    public final PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder item;

    public PlayQueueTouchListener(PlayQueueFragment.PlayQueueAdapter parent, PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN. Returning false lets the view and any other
        // listeners still handle the event.
        if (event.getActionMasked() == 0) {
            this.parent.fragment.itemTouchHelper.startDrag(this.item);
        }
        return false;
    }
}
