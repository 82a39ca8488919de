/*
 * Long-press handler for a queue row. When the fragment view model's playing flag is false and
 * editing is allowed, it toggles selection of mediaId, sets the flag to true and consumes the
 * event.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import app.callbacks.PlaybackViewModel;

import com.evrarel.preciseq.util.AppUtil;

public final class QueueItemLongClickListener implements View.OnLongClickListener {
    public final PlayQueueFragment.PlayQueueAdapter owner;
    public final String mediaId;

    public QueueItemLongClickListener(PlayQueueFragment.PlayQueueAdapter owner, String mediaId) {
        this.owner = owner;
        this.mediaId = mediaId;
    }

    @Override
    public final boolean onLongClick(View v) {
        PlaybackViewModel vm = AppUtil.obtainFragmentViewModel(owner.fragment.getActivity());
        // d() must return a non-null Boolean, since the cast unboxes it.
        boolean playing = (Boolean) vm.getPlaying().d();
        // A true flag leaves the press unconsumed without touching selection.
        if (playing) return false;
        if (owner.fragment.editState.isEditable()) {
            PlayQueueFragment.PlayQueueAdapter.toggleSelection(owner, mediaId);
            // The view model is fetched again before setPlaying, so later presses see the flag as
            // true and return false.
            vm = AppUtil.obtainFragmentViewModel(owner.fragment.getActivity());
            vm.setPlaying(true);
            return true;
        }
        return false;
    }
}
