/*
 * Lists the playlists and, when one is tapped, adds the current selection to it and closes the
 * enclosing dialog. The selection comes from the fragment view model: its mediaItem when set,
 * otherwise its whole queue. For a set item, the item's description text chooses what is added: a
 * single song, a track list loaded by album, artist, genre or folder, or, with no such text, the
 * currently playing track. A toast naming the playlist ends each call that completes.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.callbacks.DataViewModel;
import listener.ClickListener;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public
class AddToPlaylistFragment extends ItemListFragment {
    /**
     * Replaced with a new empty list each time setItemsAdapter runs.
     */
    public ArrayList<MediaBrowserCompat.MediaItem> selectedItems;

    public AddToPlaylistFragment() {
    }

    /**
     * Static, so it can be called with any host activity; both view models are obtained from that
     * activity. The playlist's media id must parse as a long, or Long.parseLong throws before
     * anything is added.
     */
    public static void addSelectedItemsToPlaylist(FragmentActivity hostActivity, MediaBrowserCompat.MediaItem playlistItem) {
        MediaBrowserCompat.MediaItem selectedItem = AppUtil.obtainFragmentViewModel(hostActivity).mediaItem;
        long playlistId = Long.parseLong(playlistItem.getDescription().getMediaId());
        DataViewModel dataViewModel = AppUtil.obtainMainViewModel(hostActivity);
        // No single item is selected, so the whole queue is logged title by title and then added
        // in one call.
        if (selectedItem == null) {
            ArrayList<MediaBrowserCompat.MediaItem> items = AppUtil.obtainFragmentViewModel(hostActivity).queue;
            for (MediaBrowserCompat.MediaItem mediaItem : items) {
                Log.d("addSelectedItemsToPlaylist", " " + mediaItem.getDescription().getTitle().toString());
            }
            dataViewModel.addItemsToPlaylist(hostActivity, playlistId, items);
        } else {
            String selectedItemType;
            // A non-null description string names the item type; a null one falls through to the
            // else branch, which adds the currently playing track instead.
            if (selectedItem.getDescription().getDescription() != null) {
                selectedItemType = selectedItem.getDescription().getDescription().toString();
                switch (selectedItemType) {
                    case "ALBUM":
                        // The tracks are read from the returned LiveData at once with getValue, so
                        // what gets added is whatever value it holds at this moment.
                        LiveData<List<MediaBrowserCompat.MediaItem>> liveData = dataViewModel.loadTracks(hostActivity, selectedItem, "album_id");
                        List<MediaBrowserCompat.MediaItem> items = liveData.getValue();
                        dataViewModel.addItemsToPlaylist(hostActivity, playlistId, items);
                        break;
                    case "ARTIST":
                        liveData = dataViewModel.loadTracks(hostActivity, selectedItem, "artist_id");
                        items = liveData.getValue();
                        dataViewModel.addItemsToPlaylist(hostActivity, playlistId, items);
                        break;
                    case "GENRE":
                        liveData = dataViewModel.loadTracks(hostActivity, selectedItem, "genre_id");
                        items = liveData.getValue();
                        dataViewModel.addItemsToPlaylist(hostActivity, playlistId, items);
                        break;
                    case "SONG":
                        // A song adds only its own id, parsed as a long from its media id,
                        // followed by a playlist refresh.
                        dataViewModel.appendPlaylistEntry(hostActivity, playlistId, Long.parseLong(selectedItem.getDescription().getMediaId()));
                        dataViewModel.refreshPlaylists();
                        break;
                    case "FOLDER":
                        // Folders are loaded with the key "FOLDER" rather than with an id column
                        // name.
                        liveData = dataViewModel.loadTracks(hostActivity, selectedItem, "FOLDER");
                        items = liveData.getValue();
                        dataViewModel.addItemsToPlaylist(hostActivity, playlistId, items);
                        break;
                    // Any other type adds nothing, yet the toast below is still shown.
                    default:
                        break;
                }
            } else {
                LiveData<MediaMetadataCompat> liveData = dataViewModel.currentMetadata;
                o7.g_2.d(liveData);
                dataViewModel.appendPlaylistEntry(hostActivity, playlistId, Long.parseLong(liveData.getValue().getDescription().getMediaId()));
                dataViewModel.refreshPlaylists();
            }
        }
        // The message is the added_to_playlist string, formatted with the tapped playlist's title.
        Toast.makeText(hostActivity, hostActivity.getString(R.string.added_to_playlist, playlistItem.getDescription().getTitle()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds the items first, then dismisses the parent, which must be a DialogFragment or the cast
     * throws.
     */
    private void onClickHandler(MediaBrowserCompat.MediaItem item) {
        addSelectedItemsToPlaylist(this.getActivity(), item);
        ((DialogFragment) getParentFragment()).dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.listview);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Adds the create-playlist item through the helper on PlaylistListFragment, with this
        // fragment as its host.
        PlaylistListFragment.addCreatePlaylistItem(rootView, this);
    }

    @Override
    public void setItemsAdapter(View rootView) {
        selectedItems = new ArrayList();
        // The list shows the view model's playlists.
        itemListLiveData = viewModel.playlists;
        itemsAdapter = new AddToPlaylistAdapter((Activity) getActivity());
    }

    @Override
    public x3.a_2 getDefaultViewModelCreationExtras() {
        return x3.a_2.a_3.b;
    }

    /**
     * Binds rows the way PlaylistAdapter does, then hides the overflow button, the third text line
     * and the cover. A tap on a row adds the selection to that row's playlist.
     */
    public final class AddToPlaylistAdapter extends PlaylistListFragment.PlaylistAdapter {
        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            super.bindItem(itemView, item);
            ((AppCompatImageButton) itemView.findViewById(R.id.library_item_overflow_button)).setVisibility(View.GONE);
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_3)).setVisibility(View.GONE);
            ((ImageView) itemView.findViewById(R.id.cover_image)).setVisibility(View.GONE);
            itemView.setOnClickListener(new ClickListener() {
                @Override
                public final void onViewClick(View clickedView) {
                    onClickHandler(item);
                }
            });
        }

        public AddToPlaylistAdapter(Activity activity) {
            super(activity);
        }
    }
}
