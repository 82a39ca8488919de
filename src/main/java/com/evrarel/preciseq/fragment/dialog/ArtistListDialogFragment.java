/*
 * Popup for an artist that works like the other list popups but loads tracks by artist. A nested
 * dialog asks for confirmation before deleting an artist from storage and hands the confirm action
 * to DeleteArtistClickListener.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

public class ArtistListDialogFragment extends PopUpBaseDialogFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaBrowserCompat.MediaItem selectedItem =
                AppUtil.getPopupState(getActivity()).mediaItem;
        // Each emission of the artist's track list refreshes the queue, playlist and share
        // options. It is tied to the view lifecycle owner, so no update reaches a destroyed view.
        AppUtil.getDataViewModel(getActivity()).loadTracks
                (getContext(), selectedItem, "artist_id").observe(getViewLifecycleOwner(),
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

    /**
     * Confirmation dialog, built on demand by onCreateDialog.
     */
    public static class DeleteArtistDialogFragment extends DialogFragment {

        @Override
        public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Confirm hands this fragment to DeleteArtistClickListener and cancel goes to
            // EmptyClickListener. The button styling is applied to the created dialog before it is
            // returned.
            builder.setMessage
                    (getResources().getString(R.string.dialog_delete_from_storage, (Object) null))
                    .setPositiveButton(R.string.delete, new DeleteArtistClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new EmptyClickListener());

            AlertDialog dialog = builder.create();
            ViewUtil.styleDialogButtons(dialog);
            return dialog;
        }

    }
}
