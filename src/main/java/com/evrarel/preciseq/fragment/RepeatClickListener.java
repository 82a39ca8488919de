/*
 * Handles taps on the repeat button. Each tap advances the stored play mode through three values
 * and saves it. It then redraws the button, refreshes the album pager adapter and rebuilds the
 * album pager from the metadata the main view model currently holds.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.util.AppUtil;

import settings.PlayModeSettings;
import listener.ClickListener;

public final class RepeatClickListener extends ClickListener {
    public final PlayingFragment fragment;
    public final View view;

    public RepeatClickListener(PlayingFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClicked(View clicked) {
        PlayModeSettings settings = PlayModeSettings.getInstance(this.fragment.getContext());
        // Cycle through the three repeat modes
        settings.mode = (settings.mode + 1) % 3;
        // The mode is saved before the UI is refreshed. A stored mode of 2 wraps to 0, and any
        // non-negative mode stays within 0 to 2.
        settings.save();
        PlayingFragment current = this.fragment;
        View target = this.view;
        current.updateRepeatButton(target);
        this.fragment.albumPagerAdapter.notifyDataSetChanged();
        Log.d("updateAlbumPager", "from repeat click listener");
        PlayingFragment owner = this.fragment;
        LiveData metadata = AppUtil.obtainMainViewModel(owner.getActivity()).currentMetadata;
        o7.g_2.d(metadata);
        // LiveData.getValue returns null when no metadata has been posted yet, so updateAlbumPager
        // can receive null.
        owner.updateAlbumPager((MediaMetadataCompat) metadata.getValue());
    }
}
