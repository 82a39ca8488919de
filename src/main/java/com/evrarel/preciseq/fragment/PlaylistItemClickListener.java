/*
 * Click handler for a playlist row. It navigates from the media browser screen to the detail
 * screen, passing the row's MediaItem and the string "playlist_id".
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import listener.ClickListener;
import androidx.navigation.Navigation;

final class PlaylistItemClickListener extends ClickListener {

    private final MediaBrowserCompat.MediaItem item;

    PlaylistItemClickListener(MediaBrowserCompat.MediaItem item) {
        this.item = item;
    }

    @Override
    public final void onClicked(View v) {
        final MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToDetailFragment action =
                MediaBrowserFragmentDirections.toDetailFragment(item, "playlist_id");
        Navigation.findNavController(v).navigate(action);
    }
}
