/*
 * Click handler that stores the clicked media item in the activity's fragment view model, then
 * opens a PlayQueueDialogFragment tagged "addToPlaylist". The dialog is built without arguments,
 * so the view model assignment is the only way the item reaches it here.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import com.evrarel.preciseq.fragment.dialog.PlayQueueDialogFragment;
import com.evrarel.preciseq.util.AppUtil;

import listener.ClickHandler;

public final class AddToPlaylistClickListener extends ClickHandler {
    public final PlayQueueFragment.PlayQueueAdapter holder;
    public final MediaBrowserCompat.MediaItem item;

    public AddToPlaylistClickListener(
            PlayQueueFragment.PlayQueueAdapter holder,
            MediaBrowserCompat.MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Both steps go through holder.fragment.getActivity(), so the fragment must still be attached
     * when the click arrives.
     */
    @Override
    public final void onClick(View v) {
        // set item to viewmodel
        AppUtil.obtainFragmentViewModel(holder.fragment.getActivity()).mediaItem = item;
        // show dialog
        new PlayQueueDialogFragment()
                .show(holder.fragment.getActivity().getSupportFragmentManager(), "addToPlaylist");
    }
}
