/*
 * Popup for one song in the play queue. It shows the add-to-playlist, manage, edit-queue, song
 * info and share options for the song held in the popup state, and loads no track list.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;

public class PlayQueueDialogFragment extends PopUpBaseDialogFragment{

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaBrowserCompat.MediaItem song =
                AppUtil.getPopupState(getActivity()).mediaItem;
        AppUtil.getDataViewModel(getActivity());
        ArrayList<MediaBrowserCompat.MediaItem> songs = new ArrayList<>();
        songs.add(song);

        showAddToPlaylistOption(view);
        showManageOption(view);

        // The edit-queue row is made visible, and its click goes to PlayQueueAddClickListener
        // together with this fragment and the song.
        LinearLayoutCompat buttonLayout =
                view.findViewById(R.id.popup_edit_queue);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setOnClickListener(
                new PlayQueueAddClickListener(this, song)
        );

        showSongInfoOption(view, song);
        showShareOption(view, song);
    }
}
