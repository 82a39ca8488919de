/*
 * Each call to a receives a PlaybackStateCompat and, while the adapter's fragment is added,
 * refreshes one queue row. It passes PlayQueueAdapter.updateItemViews the activity view model's
 * playing value, the row's views and holder, and whether expectedMediaUri equals the media URI of
 * viewModel's current metadata.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

public final class PlaybackStateObserver implements androidx.lifecycle.t_2 {
	public final PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder itemHolder;
	public final String expectedMediaUri;
	public final DataViewModel viewModel;
	public final AppCompatTextView textView;
	public final AppCompatImageView imageView;
	public final PlayQueueFragment.PlayQueueAdapter playQueueHolder;

	@Override
	public final void a(Object value) {
		PlaybackStateCompat state = (PlaybackStateCompat) value;
		// requireActivity throws IllegalStateException on a fragment that is not attached, so the
		// chain runs only while isAdded is true; otherwise the update is dropped.
		if (playQueueHolder.fragment.isAdded()) {
			try {
				// A null current metadata or media URI throws NullPointerException while the
				// arguments are built. The exception is logged, updateItemViews is skipped, and
				// the row stays as it was.
				PlayQueueFragment.PlayQueueAdapter.updateItemViews(
						playQueueHolder,
						(Boolean) AppUtil.obtainFragmentViewModel(
								playQueueHolder.fragment.requireActivity()
						).getPlaying().d(),
						imageView,
						itemHolder,
						expectedMediaUri.equals(((MediaMetadataCompat) viewModel.currentMetadata.getValue()).getDescription()
								.getMediaUri().toString()),
						textView, viewModel);
			} catch (NullPointerException e) {
				Log.e("PlayQueueFragment", "model.getPlaybackState().observe", e);
			}
		}
	}

	public PlaybackStateObserver(PlayQueueFragment.PlayQueueAdapter adapter, AppCompatImageView imageView,
						  PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder itemHolder, String expectedMediaUri,
						  DataViewModel viewModel, AppCompatTextView textView) {
		this.playQueueHolder = adapter;
		this.imageView = imageView;
		this.itemHolder = itemHolder;
		this.expectedMediaUri = expectedMediaUri;
		this.viewModel = viewModel;
		this.textView = textView;
	}
}
