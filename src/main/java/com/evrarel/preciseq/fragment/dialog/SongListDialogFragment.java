/*
 * Song menu for a single item: it wraps the fragment view model's item in a one-item list for the
 * queue rows and reveals the playlist, info and share rows. When the item's extras carry a nonzero
 * playlist member id, it also reveals the manage section with a remove row bound to that playlist
 * and member.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DataViewModel;

public class SongListDialogFragment extends PopUpBaseDialogFragment {

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final MediaBrowserCompat.MediaItem mediaItem = AppUtil.obtainFragmentViewModel(getActivity()).mediaItem;
        final DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
        // The queue options take a list, so the single item is wrapped in a one-element list.
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        items.add(mediaItem);

        showAddToNextOption(view, items);
        showAddToEndOption(view, items);
        showAddToPlaylistOption(view);
        showSongInfoOption(view, mediaItem);
        showShareOption(view, mediaItem);

        // The item's extras must be non-null, or reading the ids throws.
        final Bundle extras = mediaItem.getDescription().getExtras();
        // getInt returns 0 when the key is missing, so an item without a member id gets no remove
        // row.
        final int memberId = extras.getInt("PLAYLIST_MEMBER_ID");
        final long playlistId = extras.getLong("PLAYLIST_ID");
        // Only items opened from a playlist can be removed from it
        if (memberId != 0) {

            showManageOption(view);
            LinearLayoutCompat removeFromPlaylist = view.findViewById(R.id.popup_remove_from_playlist);
            removeFromPlaylist.setVisibility(View.VISIBLE);
            // The listener keeps the ids read here and dismisses this menu after the removal.
            removeFromPlaylist.setOnClickListener(new RemoveFromPlaylistClickListener(this, playlistId, memberId));

        }

    }

}
