/*
 * Removes one member from a playlist when clicked, through the main view model of the song-list
 * menu's activity, then dismisses that menu.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.view.View;

import com.evrarel.preciseq.util.AppUtil;

import listener.ClickListener;

public final class RemoveFromPlaylistClickListener extends ClickListener {

    public final SongListDialogFragment songListFragment;
    /**
     * The playlist and member ids are fixed when the listener is built, so a click always removes
     * that same member.
     */
    public final long playlistId;
    public final int memberId;

    public RemoveFromPlaylistClickListener(SongListDialogFragment songListFragment, long playlistId, int memberId) {
        super();
        this.songListFragment = songListFragment;
        this.playlistId = playlistId;
        this.memberId = memberId;
    }

    @Override
    public void handleClick(View view) {
        // The activity is read at click time, so the menu must still be attached when the click
        // arrives.
        AppUtil.obtainMainViewModel(songListFragment.getActivity())
                .removeFromPlaylist(playlistId, memberId, true);
        songListFragment.dismiss();
    }

}
