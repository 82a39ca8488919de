package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;

/**
 * The song-add to list-edit action: back to the list editor with the playlist's items followed by
 * the songs just picked. Its arguments are the ones ListEditFragmentArgs reads.
 */
public final class ActionSongAddFragmentToListEditFragment implements g4.q_2 {
    public final long playlistId;
    public final MediaBrowserCompat.MediaItem[] playlist;
    public final String playlistName;

    public ActionSongAddFragmentToListEditFragment(long playlistId, MediaBrowserCompat.MediaItem[] playlist, String playlistName) {
        this.playlistId = playlistId;
        this.playlist = playlist;
        this.playlistName = playlistName;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putLong("playlistId", playlistId);
        bundle.putParcelableArray("playlist", playlist);
        bundle.putString("playlistName", playlistName);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_songAddFragment_to_listEditFragment;
    }
}
