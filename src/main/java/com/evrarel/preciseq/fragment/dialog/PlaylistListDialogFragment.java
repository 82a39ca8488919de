/*
 * Popup for a playlist. Besides the queue and share options driven by the playlist's loaded
 * tracks, it shows edit, rename and delete rows. Each row first dismisses the popup, then opens
 * the list editor, the rename input dialog or the delete confirmation. The static
 * createRenameDialog writes the new name to the MediaStore playlist row and then refreshes the
 * shared DataViewModel so open views show it.
 */
package com.evrarel.preciseq.fragment.dialog;

import app.callbacks.DataViewModel;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.DetailFragment;
import com.evrarel.preciseq.fragment.MediaBrowserFragmentDirections;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

import listener.ClickListener;
import androidx.navigation.Navigation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PlaylistListDialogFragment extends PopUpBaseDialogFragment {
    /**
     * Can be called without a popup instance; the dialog is prefilled with the current title, or
     * with an empty string when there is none.
     */
    public static AppCompatDialogFragment createRenameDialog
            (FragmentActivity activity, MediaBrowserCompat.MediaItem mediaItem) {
        MediaDescriptionCompat mediaDescription = mediaItem.getDescription();
        CharSequence title = mediaDescription.getTitle();
        AppCompatDialogFragment dialogFragment =
                new ViewUtil.InputDialogFragment(activity, /* title */
                        activity.getString(R.string.rename),
                        /* initialText */ title == null ? "" : title.toString(),
                        new ViewUtil.InputDialogFragment.InputCallback() {
                            @Override
                            public final void onConfirm(String newName) {
                                // The view model is fetched only when the name is confirmed, and
                                // its context is used for the update and for any toast.
                                DataViewModel viewModel = AppUtil.getDataViewModel(activity);
                                // Rename the playlist
                                String playlistId = mediaDescription.getMediaId();
                                try {
                                    ContentValues values = new ContentValues(1);
                                    values.put(MediaStore.Audio.Playlists.NAME, newName);
                                    // Updates the row whose _ID equals the media id, so the media
                                    // id has to be the playlist's numeric id.
                                    viewModel.context.getContentResolver().update(AppUtil.getPlaylistContentUri(), values,
                                            MediaStore.Audio.Playlists._ID + "=" + playlistId, null);
                                    // Refreshing the playlists and reloading the view model's
                                    // current selection and category lets open lists pick up the
                                    // new name.
                                    viewModel.refreshPlaylists();
                                    viewModel.loadTracks(viewModel.context, viewModel.selectedItem,
                                            viewModel.category);
                                } catch (IllegalArgumentException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    // Notify playlist modification fail.
                                    Context context = viewModel.context;
                                    Toast.makeText(context, context.getString(R.string.modify_playlist_fail, newName),
                                            Toast.LENGTH_SHORT).show();
                                } catch (SecurityException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    Context context = viewModel.context;
                                    Toast.makeText(context, context.getString(R.string.modify_playlist_fail, newName),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Cancelling leaves the playlist unchanged.
                            @Override
                            public final void onCancel() {

                            }
                        });
        return dialogFragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaBrowserCompat.MediaItem selectedItem =
                AppUtil.getPopupState(getActivity()).mediaItem;
        DataViewModel viewModel = AppUtil.getDataViewModel(getActivity());
        // Unlike the other list popups, there is no add-to-playlist option here. The observer
        // wires only the queue and share options each time the track list changes.
        viewModel.loadTracks(getContext(), selectedItem, "playlist_id")
                .observe(getViewLifecycleOwner(),
                new Observer<List<MediaBrowserCompat.MediaItem>>() {
                    @Override
                    public final void onChanged(List<MediaBrowserCompat.MediaItem> items) {

                        showAddToNextOption(view, items);
                        showAddToNewQueueOption(view, items);
                        showAddToEndOption(view, items);
                        showShareSongsOption(view, items);
                    }
                });

        showManageOption(view);

        LinearLayoutCompat buttonLayout =
                view.findViewById(R.id.popup_edit);
        buttonLayout.setVisibility(View.VISIBLE);
        // The title is read once, when the view is created, and is empty when missing; the edit
        // and delete rows reuse it.
        CharSequence title = selectedItem.getDescription().getTitle();
        String playlistTitle = TextUtils.isEmpty(title) ? "" : title.toString();
        buttonLayout.setOnClickListener(new ClickListener() {
            @Override
            public final void onClicked(View v) {
                dismiss();
                // Long.parseLong throws NumberFormatException if the media id is not numeric.
                long playlistId = Long.parseLong(selectedItem.getDescription().getMediaId());
                // Calls loadTracks again and takes the value its LiveData holds at this moment,
                // turned into an array for the list editor.
                MediaBrowserCompat.MediaItem[] items = (MediaBrowserCompat.MediaItem[]) ((List) viewModel.loadTracks
                        (getContext(), selectedItem, "playlist_id").getValue()).toArray(
                                new MediaBrowserCompat.MediaItem[0]
                        );
                // The navigation action carries the playlist id, its tracks and its title to the
                // list edit screen in the media browser's nav host.
                MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToListEditFragment action =
                        new MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToListEditFragment
                                (playlistId, items, playlistTitle);
                Navigation.findNavController
                        (getActivity(), R.id.media_browser_nav_host).
                        navigate(action);
            }
        });

        buttonLayout = view.findViewById(R.id.popup_rename);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setOnClickListener(new ClickListener() {
            @Override
            public final void onClicked(View v) {
                // The popup is dismissed before the rename dialog is shown on the parent fragment
                // manager, which outlives this popup.
                dismiss();
                AppCompatDialogFragment dialogFragment = createRenameDialog
                        (getActivity(), selectedItem);
                dialogFragment.show(getParentFragmentManager(), "renamePlaylist");
            }
        });

        buttonLayout = view.findViewById(R.id.popup_delete);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setOnClickListener(new ClickListener() {
            @Override
            public final void onClicked(View v) {
                dismiss();
                // The delete confirmation gets the parsed id, the title captured at view creation
                // and this popup's view.
                long playlistId = Long.parseLong(selectedItem.getDescription().getMediaId());
                DetailFragment.DeletePlaylistDialogFragment dialogFragment =
                        new DetailFragment.DeletePlaylistDialogFragment
                                (playlistId, playlistTitle, getView());
                dialogFragment.show(getParentFragmentManager(), "deletePlaylist");
            }
        });
    }
}
