package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import app.callbacks.MainActivity;
import com.evrarel.preciseq.util.AppUtil;

/**
 * A tap on a queue row: while rows are being selected it toggles this row's selection, otherwise
 * it plays the row's track from the queue.
 */
public final class PlayQueueItemClickListener implements View.OnClickListener {
    public final PlayQueueFragment.PlayQueueAdapter adapter;
    public final String mediaId;
    public final MediaBrowserCompat.MediaItem item;

    public PlayQueueItemClickListener(PlayQueueFragment.PlayQueueAdapter adapter, String mediaId, MediaBrowserCompat.MediaItem item) {
        this.adapter = adapter;
        this.mediaId = mediaId;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (Boolean.TRUE.equals(AppUtil.obtainFragmentViewModel(adapter.fragment.getActivity()).getPlaying().getValue())) {
            PlayQueueFragment.PlayQueueAdapter.toggleSelection(adapter, mediaId);
            return;
        }
        ((MainActivity) adapter.fragment.getActivity()).playUri(item.getDescription().getMediaUri());
    }
}
