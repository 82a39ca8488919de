/*
 * Shows the track list for one chosen media item (playlist, artist, album, genre or folder), with
 * a header of cover art and details, and an options menu that acts on the whole list. The item and
 * its type come from the navigation arguments in onCreateView; setItemsAdapter and the options
 * menu both read those two fields. The menu's search box pushes every keyword change into a shared
 * view model, and a back-press callback lives only while the search box is open. Queue actions
 * read the current track list from itemListLiveData and pass it to the same view model. For
 * playlists, a nested dialog confirms deletion.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataViewModel;
import app.download.AppHelper;

import listener.ClickHandler;
import androidx.navigation.Navigation;
import nf.a_2;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.fragment.dialog.PlaylistListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

/**
 * Extends the shared list screen, filling its hooks: setItemsAdapter supplies the data and
 * adapter, and onViewCreatedListener adds the header once the view is ready.
 */
public class DetailFragment extends ItemListFragment{
    public MediaBrowserCompat.MediaItem mediaItem;
    /**
     * Registered for the nav host in onCreate; it is turned on only between onResume and onPause,
     * so it acts only while this screen is in front.
     */
    public OnBackPressedCallback navHostState;
    public DataViewModel playbackController;
    /**
     * Non-null only while the search box is open: it is made when the search icon is tapped and
     * dropped on close or on detach.
     */
    public OnBackPressedCallback backCallback;
    public String listIdType;
    public SearchView searchView;
    public SearchView.OnQueryTextListener queryListener;
    public static final int NO_ID = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered once per fragment instance; onResume and onPause switch it on and off rather
        // than registering again.
        navHostState = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.media_browser_nav_host);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.d("MediaBrowser", "onCreateOptionsMenu");
        // The menu is cleared first because this method may run more than once, and each run
        // inflates every menu again.
        menu.clear();
        inflater.inflate(R.menu.options_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            // The search manager is only used here, once a search view exists.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            playbackController = AppUtil.obtainMainViewModel(getActivity());
            // Resets the keyword to empty each time the menu is built, so a filter left over from
            // an earlier screen does not hide tracks here.
            playbackController.setSearchKeyword("");
            queryListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    // Filters as the user types; a submit sends the same keyword again, so both
                    // paths leave the view model in the same state.
                    playbackController.setSearchKeyword(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);
                    playbackController.setSearchKeyword(query);
                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryListener);
            searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.i("onViewDetachedFromWindow", v.toString());
                    // Detaching the view (for example when the menu is rebuilt) drops the back
                    // callback, so a stale one cannot consume back presses after the search box is
                    // gone.
                    if (backCallback != null) {
                        backCallback.remove();
                        backCallback = null;
                    }
                }
            });
            searchView.setOnSearchClickListener(new ClickHandler() {
                @Override
                public void handleClick(View v) {
                    Log.i("onClick", v.toString());
                    // A fresh callback is tied to this fragment's lifecycle when the search box
                    // opens, so back closes the search before it leaves the screen.
                    backCallback = new BackPressCallback(DetailFragment.this);
                    requireActivity().getOnBackPressedDispatcher().addCallback(DetailFragment.this, backCallback);
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (backCallback != null) {
                        backCallback.remove();
                        backCallback = null;
                    }
                    // Returning false lets SearchView carry on with its default close, clearing
                    // and collapsing the box after the callback is removed.
                    return false;
                }
            });
        }

        // listIdType must be set before the menu is built, because a switch on a null String
        // throws NullPointerException. A type matching none of these cases adds no extra menu,
        // which is why each action below checks findItem for null.
        switch (listIdType) {
            case "playlist_id":
                // Playlists add edit, rename and delete on top of the options menu; these findItem
                // calls assume playlist_detail declares all three ids.
                inflater.inflate(R.menu.playlist_detail, menu);
                MenuItem menuItem = menu.findItem(R.id.popup_edit);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // The playlist's media id must be a decimal number; anything else makes
                        // parseLong throw NumberFormatException.
                        long playlistId = Long.parseLong(mediaItem.getDescription().getMediaId());

                        // Takes a snapshot of the current list as an array for the edit screen's
                        // arguments, so later changes to the live list do not reach it.
                        MediaBrowserCompat.MediaItem[] tracks = itemListLiveData.getValue().toArray(new MediaBrowserCompat.MediaItem[0]);

                        String playlistName = mediaItem.getDescription().getTitle().toString();
                        ListEditNavArgs listEditNavArgs = new ListEditNavArgs(playlistId, tracks, playlistName);

                        Navigation.findNavController(getActivity(), R.id.media_browser_nav_host)
                                .navigate(listEditNavArgs);
                        return true;
                    }
                });
                MenuItem menuItemRename = menu.findItem(R.id.popup_rename);
                menuItemRename.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The rename dialog is built from the playlist item itself and shown on
                        // the parent fragment manager.
                        PlaylistListDialogFragment.createRenameDialog(getActivity(), mediaItem)
                                .show(getParentFragmentManager(), "renamePlaylist");
                        return true;
                    }
                });
                MenuItem menuItemDelete = menu.findItem(R.id.popup_delete);
                menuItemDelete.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The dialog takes the id, title and this fragment's view directly through
                        // its constructor, not through arguments.
                        DeletePlaylistDialogFragment playlistDialogFragment =
                                new DeletePlaylistDialogFragment(
                                        Long.parseLong(mediaItem.getDescription().getMediaId()),
                                        mediaItem.getDescription().getTitle().toString(),
                                        getView());
                        playlistDialogFragment.show(getParentFragmentManager(), "deletePlaylist");
                        return true;
                    }
                });

                break;
            case "artist_id":
            case "album_id":
            case "genre_id":
            case "FOLDER":
                inflater.inflate(R.menu.playlist_genre, menu);
                break;
        }
        MenuItem item1 = menu.findItem(R.id.popup_add_to_next);
        if (item1 != null) {
            item1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Looks up where the playing track sits in the queue. The second argument is
                    // passed as false; what it selects is not shown here.
                    int currentPosition =
                            playbackController.playQueue.getValue()
                                    .getPosition(playbackController.getCurrentMediaUri(), false);
                    // Inserts just after the playing track, or at the front when it is not found.
                    // Example: current position 3 gives index 4, and a result of -1 gives index 0.
                    int idx = currentPosition >= 0 ? currentPosition + 1 : 0;
                    List<MediaBrowserCompat.MediaItem> mediaItems = itemListLiveData.getValue();
                    playbackController.appendItemsToQueue(idx, mediaItems);
                    return true;
                }
            });
        }
        MenuItem item2 = menu.findItem(R.id.popup_add_to_new_play_queue);
        if (item2 != null) {
            item2.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(@NonNull MenuItem item) {
                    List<MediaBrowserCompat.MediaItem> mediaItems = itemListLiveData.getValue();
                    // Replaces the whole queue with this list instead of inserting into it.
                    playbackController.submitQueue(mediaItems);
                    return true;
                }
            });
        }
        MenuItem item3 = menu.findItem(R.id.popup_add_to_end_of_play_queue);
        if (item3 != null) {
            item3.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Using the queue size as the insert index appends at the end. Example: with 5
                    // queued tracks the list is inserted at index 5.
                    int size = playbackController.playQueue.getValue().size();
                    List<MediaBrowserCompat.MediaItem> mediaItems = itemListLiveData.getValue();
                    playbackController.appendItemsToQueue(size, mediaItems);
                    return true;
                }
            });
        }
        MenuItem item4 = menu.findItem(R.id.popup_add_to_playlist);
        if (item4 != null) {
            item4.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // The item is stored in the shared view model before the dialog is shown,
                    // because the dialog is given only a layout id and must read the target from
                    // there.
                    AppUtil.obtainFragmentViewModel(getActivity()).mediaItem = mediaItem;

                    FillWidthDialogFragment fillWidthDialogFragment =
                            new FillWidthDialogFragment(R.layout.add_to_playlist);
                    fillWidthDialogFragment.show(getParentFragmentManager(), "addToPlaylist");
                    return true;
                }
            });
        }
        MenuItem item5 = menu.findItem(R.id.popup_share);
        if (item5 != null) {
            item5.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    List<MediaBrowserCompat.MediaItem> mediaItems = itemListLiveData.getValue();
                    // Shares the whole current list, not the single header item.
                    AppHelper.shareMediaItems(requireContext(), mediaItems);
                    return true;
                }
            });
        }

        // The base class is called after this screen's items are set up.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are read again on every view creation, so mediaItem and listIdType are ready
        // before the view callback, setItemsAdapter and the menu use them.
        mediaItem = DetailFragmentArgs.fromBundle(getArguments()).getMediaItem();

        listIdType = DetailFragmentArgs.fromBundle(getArguments()).getMediaItemType();

        // Resets the base class flag for the new view.
        hasInitializedRootView = false;

        // The header work is deferred to this callback because it needs the inflated view, the
        // toolbar and the adapter.
        onViewCreatedListener = new ViewCreatedCallback() {
            @Override
            public void onViewReady(View view) {
                // The editing panel in the shared list_detail layout is removed, since this screen
                // only shows the list.
                ViewUtil.removeViewById(view, R.id.list_detail_editview_root);

                AppUtil.applyStatusBarInset(view);

                AppUtil.setupNavigationDrawer(view, DetailFragment.this, R.id.media_browser_nav_host, false);

                RecyclerView recyclerView = view.findViewById(R.id.list_recycler);

                // List header showing the cover art and the item details
                View headerView = getLayoutInflater().inflate(R.layout.detail_header, recyclerView, false);

                ImageView cover = headerView.findViewById(R.id.cover_image);
                Uri mediaArt = mediaItem.getDescription().getIconUri();
                // With no icon URI the header builds covers from the item itself; otherwise it
                // loads the image from the URI.
                if (mediaArt == null) {
                    ViewUtil.showItemCovers(headerView, mediaItem);
                } else ViewUtil.loadImage(mediaArt, cover);

                // Get details
                Bundle mediaExtras = mediaItem.getDescription().getExtras();
                // The description extras must be non-null here. A missing duration or track count
                // reads as 0.
                CharSequence artist = mediaExtras.getCharSequence(MediaMetadata.METADATA_KEY_ARTIST);
                CharSequence albumTitle = mediaItem.getDescription().getTitle();
                CharSequence albumSubtitle = mediaItem.getDescription().getSubtitle();
                long duration = mediaExtras.getLong(MediaMetadata.METADATA_KEY_DURATION);

                // Put the title into the main toolbar
                Toolbar toolbar = getView().findViewById(R.id.my_toolbar);

                // The item title goes on the toolbar, while the header shows the artist or path
                // line below.
                toolbar.setTitle(albumTitle);

                CharSequence back = albumTitle;
                // With no artist the header shows "subtitle/title". Example: subtitle "Rock" and
                // title "Best Of" give "Rock/Best Of", and a null or empty subtitle leaves just
                // "Best Of".
                if (albumSubtitle != null && !albumSubtitle.toString().isEmpty())
                    back = albumSubtitle + "/" + back;
                ((AppCompatTextView) headerView.findViewById(R.id.detail_text1)).
                        setText(TextUtils.isEmpty(artist) ? back : artist);

                TextView numTracks = headerView.findViewById(R.id.detail_text2);
                int num = mediaExtras.getInt(MediaMetadata.METADATA_KEY_NUM_TRACKS);
                // num is passed twice, once to choose the plural form and once as the format
                // argument. For example, 1 gives the singular form and 12 gives the plural form
                // with 12.
                numTracks.setText(getResources().getQuantityString(R.plurals.number_of_track, num, num));

                ((AppCompatTextView) headerView.findViewById(R.id.detail_text3)).
                        setText(AppUtil.formatDuration(duration));

                // The adapter draws this view as its header, above the tracks.
                itemsAdapter.headerView = headerView;

                final Toolbar myToolbar = view.findViewById(R.id.my_toolbar);

                if (DetailFragment.this.recyclerView instanceof a_2)
                    ((a_2) DetailFragment.this.recyclerView).setFastScrollEnabled(false);
                // Removing the item animator turns off RecyclerView's change animations, so the
                // list does not animate as search filtering updates it.
                DetailFragment.this.recyclerView.setItemAnimator(null);
            }
        };

        return inflater.inflate(R.layout.list_detail, container, false);
    }

    @Override
    public void onPause() {
        // Hides the keyboard before pausing so it does not stay up over the next screen.
        AppUtil.hideKeyboard(requireView());

        if (backCallback != null) {
            // An open search runs its back-press handling directly, so the search is wound down
            // before pause, the same as a user back press.
            backCallback.handleOnBackPressed();
        }
        super.onPause();
        // Disabled after super.onPause, and re-enabled in onResume, so the nav-host handler only
        // works while visible.
        navHostState.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        navHostState.setEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Loads the tracks of the shown item, filtered by its media type
    @Override
    public void setItemsAdapter(@NonNull View view) {
        // Loading depends on both mediaItem and listIdType, so this must run after onCreateView
        // has read the arguments.
        itemListLiveData = viewModel.loadTracks(view.getContext(), mediaItem, listIdType);
        itemsAdapter = new SongListFragment.SongListAdapter(getActivity());
    }

    /**
     * Confirms deletion of one playlist. Its state comes only from the constructor; nothing is
     * saved to arguments.
     */
    public static class DeletePlaylistDialogFragment extends DialogFragment {
        public final long playlistId;
        public String playlistTitle;
        /**
         * The view the dialog was opened from. A null here marks an instance re-created by the
         * system.
         */
        public final View parentView;

        public DeletePlaylistDialogFragment(long playlistId, String playlistTitle, View view) {
            this.playlistId = playlistId;
            this.playlistTitle = playlistTitle;
            parentView = view;
        }

        /**
         * The system re-creates a shown dialog with this constructor after a restart. Without the
         * playlist and the view it was opened from, that dialog closes at once.
         */
        public DeletePlaylistDialogFragment() {
            // Id 0 and null title and view mark an instance with nothing to delete.
            this(0, null, null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (parentView == null) {
                // Dismissing in onCreate closes the dialog before it shows when the fragment has
                // no source view.
                dismiss();
            }
        }

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // The title fills the format argument of the confirmation message. A re-created
            // instance would pass null, but it is dismissed before this point.
            alertDialogBuilder.setMessage(getResources().getString(R.string.dialog_delete_playlist, playlistTitle))
                    .setPositiveButton(R.string.delete, new DeletePlaylistClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new NoOpDialogClickListener());
            AlertDialog alertDialog = alertDialogBuilder.create();
            // Buttons are styled on the created dialog before it is returned for showing.
            ViewUtil.styleDialogButtons(alertDialog);
            return alertDialog;
        }
    }
}
