/*
 * Song list in which tapping a row toggles a checkbox and adds or removes that song in
 * selectedItems. The save action reads the playlist id from the arguments and then takes one of
 * two paths. It either stores the selection through the main view model and calls m with the
 * songAdd-to-mediaBrowser action id, or appends the selection to the playlist array from the
 * arguments and passes it on in an action to the list-edit fragment. A back handler registered in
 * onCreate is enabled only between onResume and onPause.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listener.ClickHandler;
import app.callbacks.DataViewModel;

public class SongAddFragment extends ItemListFragment {
    /**
     * Recreated empty in setItemsAdapter, so the selection resets whenever the adapter is rebuilt.
     * contains and remove rely on MediaItem equality, and the order of the list is the order of
     * taps.
     */
    public ArrayList<MediaBrowserCompat.MediaItem> selectedItems;
    public OnBackPressedCallback navState;

    public SongAddFragment() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Registered once in onCreate and then toggled by onResume and onPause.
        navState = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.media_browser_nav_host);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.d("ListEditFragment", "onCreateOptionsMenu");
        inflater.inflate(R.menu.list_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for save on both paths; any other item falls through to the superclass.
        if (id == R.id.action_save) {

            long id2 = SongAddFragmentArgs.fromBundle(getArguments()).getPlaylistId();

            boolean isPlaylistAddAction = SongAddFragmentArgs.fromBundle(getArguments()).getAddToNewPlaylist();

            if (isPlaylistAddAction) {
                DataViewModel viewModel = AppUtil.obtainMainViewModel(this.getActivity());
                // Persists the selection right away, then calls m with the songAdd-to-mediaBrowser
                // action id and an empty Bundle.
                viewModel.addItemsToPlaylist(getContext(), id2, selectedItems);

                Bundle args = new Bundle();
                e4.a_2.e(getView()).m(R.id.action_songAddFragment_to_mediaBrowserFragment, args, null, null);
            } else {

                MediaBrowserCompat.MediaItem[] oldItems = SongAddFragmentArgs.fromBundle(getArguments()).getPlaylist();

                MediaBrowserCompat.MediaItem[] array2 = selectedItems.toArray(new MediaBrowserCompat.MediaItem[0]);

                // Existing items come first, then the selected ones in tap order, with no check
                // for duplicates: old [A, B] plus selected [C, A] gives [A, B, C, A]. The id and
                // the name are passed on unchanged.
                MediaBrowserCompat.MediaItem[] mergedItems = arrayJoin(oldItems, array2);

                String playlistName = SongAddFragmentArgs.fromBundle(getArguments()).getPlaylistName();

                ActionSongAddFragmentToListEditFragment action =
                        new ActionSongAddFragmentToListEditFragment(id2, mergedItems, playlistName);
                e4.a_2.e(getView()).o(action);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * If both arrays are null the result is null, and if one is null the result is a clone of the
     * other, so a non-null result is never one of the inputs. Otherwise a new array of combined
     * length is built, e.g. lengths 2 and 3 give 5.
     */
    private static <T> T[] arrayJoin(T[] arr1, T[] arr2) {
        if (arr1 == null)
            return (arr2 != null) ? arr2.clone() : null;
        else if (arr2 == null) {
            return (arr1 != null) ? arr1.clone() : null;
        }

        // The result takes arr1's runtime component type rather than Object, so it has the same
        // array class as arr1.
        Class<?> clazz = arr1.getClass().getComponentType();
        T[] tmp = (T[]) Array.newInstance(clazz, arr1.length + arr2.length);
        System.arraycopy(arr1, 0, tmp, 0, arr1.length);
        // An arr2 element that arr1's component type cannot hold raises ArrayStoreException. When
        // the two component types themselves are incompatible, this becomes an
        // IllegalArgumentException naming both; otherwise the original exception is rethrown.
        try {
            System.arraycopy(arr2, 0, tmp, arr1.length, arr2.length);
        } catch (ArrayStoreException e) {
            Class<?> type2 = arr2.getClass().getComponentType();
            if (!clazz.isAssignableFrom(type2)) {
                throw new IllegalArgumentException("Cannot store " + type2.getName() + " in an array of " + clazz.getName(), e);
            }
            throw e;
        }
        return tmp;
    }

    @Override
    public final void onPause() {
        super.onPause();
        navState.setEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        navState.setEnabled(true);
    }

    @Override
    public final void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        // Removed before calling super, so the base onViewCreated works on the layout without that
        // view.
        ViewUtil.removeViewById(root, R.id.list_detail_editview_root);
        AppUtil.applyStatusBarInset(root);
        AppUtil.setupNavigationDrawer(root, this, R.id.media_browser_nav_host, false);

        super.onViewCreated(root, savedInstanceState);
    }

    @Override
    public final void setItemsAdapter(View root) {
        this.selectedItems = new ArrayList<>();
        // The raw LiveData cast skips generic checks, so the elements are only assumed to be
        // MediaItem when they are read.
        this.itemListLiveData = (LiveData<List<MediaBrowserCompat.MediaItem>>) (LiveData) this.viewModel.songs;
        this.itemsAdapter = new SelectableItemAdapter(getActivity());
    }

    public final class SelectableItemAdapter extends SongListFragment.SongListAdapter {

        public SelectableItemAdapter(Activity activity) {
            super(activity);
        }

        /**
         * Reuses the song-row binding, then hides the overflow button and the cover and shows the
         * checkbox. The row click listener set by the parent, which queues and plays the song, is
         * replaced with one that toggles selection.
         */
        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            super.bindItem(itemView, item);

            AppCompatImageButton imageButton =
                    itemView.findViewById(R.id.library_item_overflow_button);
            imageButton.setVisibility(View.GONE);

            AppCompatCheckBox checkBox = itemView.findViewById(R.id.library_item_checkbox);
            checkBox.setVisibility(View.VISIBLE);
            // The checkbox is not clickable, so it only changes through the row click, which keeps
            // it and selectedItems in step.
            checkBox.setClickable(false);

            // Set on every bind from selectedItems, so a row view reused for another item shows
            // that item's own state.
            checkBox.setChecked(selectedItems.contains(item));

            View imageButtonWrapper =
                    itemView.findViewById(R.id.cover_image);
            imageButtonWrapper.setVisibility(View.GONE);

            itemView.setOnClickListener(new ClickHandler() {
                @Override
                public void handleClick(View v) {
                    checkBox.toggle();
                    if (checkBox.isChecked()) {
                        selectedItems.add(item);
                    } else {
                        selectedItems.remove(item);
                    }

                    // Titles are mapped through MediaItemMapper.titleMapper and joined only for
                    // the debug log.
                    String result = selectedItems.stream()
                            .map(MediaItemMapper.titleMapper)
                            .collect(Collectors.joining(", "));

                    Log.d("checkbox", result);
                }
            });
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.list_detail);
    }
}
