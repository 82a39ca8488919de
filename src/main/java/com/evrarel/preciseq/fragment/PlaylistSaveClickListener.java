package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.navigation.Navigation;

/**
 * The "add song" row of the list editor: opens the song picker with the playlist as edited so
 * far; the picker comes back with the picked songs appended, and the editor's save action stores
 * the playlist.
 */
public final class PlaylistSaveClickListener implements View.OnClickListener {
    public final ListEditFragment.ListEditAdapter adapter;

    public PlaylistSaveClickListener(ListEditFragment.ListEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ListEditFragment fragment = adapter.fragment;
        Navigation.findNavController(v).navigate(new ListEditToSongAddArgs(fragment.playlistId,
                adapter.songs.toArray(new MediaBrowserCompat.MediaItem[0]), fragment.title));
    }
}
