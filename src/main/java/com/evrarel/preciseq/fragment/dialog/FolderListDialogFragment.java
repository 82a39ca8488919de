/*
 * Popup for a folder. It loads the folder's tracks for the item held in the popup state. Each time
 * that list changes, it wires the options to play next, start a new queue, append to the queue,
 * add to a playlist and share.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

public class FolderListDialogFragment extends PopUpBaseDialogFragment{

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaBrowserCompat.MediaItem selectedItem =
                AppUtil.getPopupState(getActivity()).mediaItem;
        // Observed with the view lifecycle owner, so updates stop once the popup's view is
        // destroyed.
        AppUtil.getDataViewModel(getActivity()).loadTracks
                (getContext(), selectedItem, "FOLDER").observe(getViewLifecycleOwner(),
                new Observer<List<MediaBrowserCompat.MediaItem>>() {
                    @Override
                    public final void onChanged(List<MediaBrowserCompat.MediaItem> items) {

                        showAddToNextOption(view, items);
                        showAddToNewQueueOption(view, items);
                        showAddToEndOption(view, items);
                        showAddToPlaylistOption(view);
                        showShareSongsOption(view, items);
                    }
                });
    }
}
