/*
 * Copies the main view model's song list and adds each song to the current play queue via
 * addRandom with the current media URI. It then hands the queue to MainActivity.sendPlayQueue and
 * calls play2. Nothing happens when the song list is null.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import app.callbacks.MainActivity;
import app.callbacks.DataViewModel;

import listener.ClickHandler;

import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public final class SongListAddAllClickListener extends ClickHandler {
    public final SongListFragment fragment;

    public SongListAddAllClickListener(SongListFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        final DataViewModel vm = AppUtil.obtainMainViewModel(fragment.requireActivity());
        final List<MediaBrowserCompat.MediaItem> songs = (List<MediaBrowserCompat.MediaItem>) vm.songs.getValue();
        // The queue is only dereferenced inside the branch below, where it must be non-null.
        final PlayQueue queue = vm.playQueue.getValue();
        if (songs != null) {
            // The loop runs over a copy rather than the list the view model holds.
            final List<MediaBrowserCompat.MediaItem> ss = new ArrayList<>(songs);
            for (MediaBrowserCompat.MediaItem item : ss) {
                queue.addRandom(item, vm.getCurrentMediaUri());
            }
            ((MainActivity) fragment.getActivity()).sendPlayQueue(queue);
            ((MainActivity) fragment.getActivity()).play2();
        }
    }
}
