/*
 * Defers page changes until the pager settles: onPageSelected only records the position, and
 * onPageScrollStateChanged acts on it at state 0. After a drag, it either refreshes the album
 * pager from the current metadata, when playingCard is not at its original Y, or plays the URI of
 * the queue entry at the wrapped index. A selection without a drag is simply cleared.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import app.download.AppHelper;

import com.evrarel.preciseq.util.AppUtil;

public final class PlayingPageChangeCallback2 extends ViewPager2.OnPageChangeCallback {
	/**
	 * -1 means no page is pending.
	 */
	public int pendingPosition = -1;
	public boolean isDragging;
	public final DataViewModel viewModel;
	public final PlayingFragment fragment;

	@Override
	public final void onPageScrollStateChanged(int state) {
		// 1: the user started dragging, 0: the pager came to rest
		if (state == 1) {
			this.isDragging = true;
		} else if (state == 0) {
			if (this.pendingPosition >= 0) {
				int selected = this.fragment.wrapQueueIndex(this.pendingPosition, this.viewModel);
				// The two values are joined with no separator, so index 3 while dragging logs
				// "3true".
				Log.d("onPageSelected", "" + selected + this.isDragging);
				if (this.isDragging) {
					if (!this.fragment.playingCard.isAtOriginalY()) {
						Log.d("updateAlbumPager", "from onPageSelected");
						this.fragment.updateAlbumPager(
								(MediaMetadataCompat) AppUtil.obtainMainViewModel(fragment.getActivity()).currentMetadata.getValue());
					} else {
						((MainActivity) fragment.getActivity()).playUri(this.viewModel.playQueue.getValue()
								.get(selected, AppHelper.isSignedIn(fragment.getContext()))
								.getDescription().getMediaUri());
					}
					this.isDragging = false;
				}
				this.pendingPosition = -1;
			}
			this.isDragging = false;
		}
	}

	@Override
	public final void onPageSelected(int position) {
		this.pendingPosition = position;
	}

	public PlayingPageChangeCallback2(PlayingFragment fragment, DataViewModel viewModel) {
		this.fragment = fragment;
		this.viewModel = viewModel;
	}
}
