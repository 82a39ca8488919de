package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.util.AppUtil;

/**
 * Watches the playing metadata for one queue row and refreshes that row's playing indicator on
 * each change.
 */
public final class PlayQueueMetadataObserver implements Observer {
    public final PlayQueueFragment.PlayQueueAdapter queueFragment;
    public final AppCompatImageView iconView;
    public final PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder;
    public final String mediaUri;
    public final AppCompatTextView titleView;
    public final app.callbacks.DataViewModel state;

    @Override
    public final void onChanged(Object value) {
        MediaMetadataCompat metadata = (MediaMetadataCompat) value;
        // Changes are dropped while the fragment is not added, so a detached fragment never reads
        // the view model or touches the row views.
        if (this.queueFragment.fragment.isAdded()) {
            try {
                PlayQueueFragment.PlayQueueAdapter adapter = this.queueFragment;
                Boolean isPlaying = (Boolean) AppUtil.getViewModel(adapter.fragment.getActivity()).getIsPlaying().d();
                // The row counts as the playing item only when its mediaUri equals the string form
                // of the playing item's media URI.
                PlayQueueFragment.PlayQueueAdapter.updatePlayingIndicator(adapter, isPlaying, this.iconView, this.holder, this.mediaUri.equals(metadata.getDescription().getMediaUri().toString()), this.titleView, this.state);
            } catch (NullPointerException nullPointerException) {
                Log.e("PlayQueueFragment", "model.getPlayingMetadata().observe", nullPointerException);
            }
        }
    }

    public PlayQueueMetadataObserver(PlayQueueFragment.PlayQueueAdapter queueFragment, AppCompatImageView iconView, PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder, String mediaUri, AppCompatTextView titleView, app.callbacks.DataViewModel state) {
        this.queueFragment = queueFragment;
        this.iconView = iconView;
        this.holder = holder;
        this.mediaUri = mediaUri;
        this.titleView = titleView;
        this.state = state;
    }
}
