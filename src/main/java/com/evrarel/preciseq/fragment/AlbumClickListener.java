/*
 * On click, builds a direction from the media browser to the detail fragment that carries the
 * stored item and the "album_id" key, and hands it to the object obtained from the clicked view.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import e4.a_2;
import listener.ClickListener;

public final class AlbumClickListener extends ClickListener {
    public final MediaBrowserCompat.MediaItem item;

    public AlbumClickListener(MediaBrowserCompat.MediaItem item) {
        this.item = item;
    }

    @Override
    public final void onViewClick(View view) {
        MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToDetailFragment direction = MediaBrowserFragmentDirections.toDetailFragment(item, "album_id");
        a_2.e(view).o(direction);
    }
}
