/*
 * Robolectric tests that drive MainActivity's library screens as a user would. Setup seeds three
 * tracks and a playlist named Mix, then launches the activity. Each test selects a tab through
 * tab(), locates fragments with screen() and reads list rows as their titles through the helpers
 * shared with LibraryScreensTest. Assertions check both the visible rows and the view model or
 * content provider behind them. After each test the static player is released so the next test
 * starts without one.
 */
package app.callbacks;

import static app.callbacks.LibraryScreensTest.find;
import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static app.callbacks.LibraryScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.AddToPlaylistFragment;
import com.evrarel.preciseq.fragment.AlbumListFragment;
import com.evrarel.preciseq.fragment.ArtistListFragment;
import com.evrarel.preciseq.fragment.DetailFragment;
import com.evrarel.preciseq.fragment.FolderFragment;
import com.evrarel.preciseq.fragment.GenreListFragment;
import com.evrarel.preciseq.fragment.MediaBrowserFragment;
import com.evrarel.preciseq.fragment.PlayQueueFragment;
import com.evrarel.preciseq.fragment.PlayingFragment;
import com.evrarel.preciseq.fragment.PlayingScreenTest;
import com.evrarel.preciseq.fragment.PlaylistListFragment;
import com.evrarel.preciseq.fragment.SongListFragment;
import com.evrarel.preciseq.fragment.dialog.AlbumListDialogFragment;
import com.evrarel.preciseq.fragment.dialog.PlayQueueDialogFragment;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import host.HostDriver;

/** The library's other tabs, search, playlists, the queue's edit bar and the item popups, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LibraryItemsTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        app.download.AppHelper.prefs = null; // the app's cached preferences, of the test before
        HostDriver.setUpDevice();
        // Blue Two and Blue One share album Blue and artist Ann; the assertions below treat the
        // three tracks as audio ids 1, 2 and 3 in this insertion order.
        LibraryScreensTest.track("Blue Two", "Blue", "Ann", 2);
        LibraryScreensTest.track("Blue One", "Blue", "Ann", 1);
        // Only this track gets a genre, Jazz, which the genre tab then counts as one track; its
        // album Red is by a second artist, Bob.
        LibraryScreensTest.track("Red One", "Red", "Bob", 1, "IGNR", "Jazz");
        ContentValues playlist = new ContentValues();
        playlist.put("name", "Mix");
        // Mix exists before launch, so it shows both on the playlist tab and in the
        // add-to-playlist list; the queue test reads its members as playlist 1.
        RuntimeEnvironment.getApplication().getContentResolver().insert(AppUtil.getPlaylistContentUri(), playlist);
        activity = HostDriver.launch(MainActivity.class);
        // Gives the first library load time to fill the lists before any test reads them.
        idle(1000);
    }

    @After
    public void releaseThePlayer() {
        // The player is static on MediaPlaybackService, so it outlives the activity; releasing and
        // clearing it keeps the next test from inheriting this one's player.
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
    }

    /**
     * Returns null when no such fragment is present, which the playlist deletion test relies on.
     */
    private <T extends Fragment> T screen(Class<T> cls) {
        return find(activity.getSupportFragmentManager(), cls);
    }

    /**
     * Tab positions as used here: 0 playlists, 1 albums, 2 songs, 3 artists, 4 genres, 5 folders;
     * each list fragment shows its items in R.id.list_recycler.
     */
    private RecyclerView tab(int position, Class<? extends Fragment> cls) throws Exception {
        screen(MediaBrowserFragment.class).tabLayout.getTabAt(position).select();
        idle(500);
        return screen(cls).requireView().findViewById(R.id.list_recycler);
    }

    /**
     * The titles of the rows in the currently open detail screen.
     */
    private List<String> detailRows() {
        return rows(screen(DetailFragment.class).recyclerView);
    }

    /**
     * The second text line of the row with this title, such as a genre's track count.
     */
    private static String line2(RecyclerView list, String title) {
        return String.valueOf(((TextView) row(list, title).findViewById(R.id.text_line_2)).getText());
    }

    /** The artist, genre and folder tabs list theirs (the genre with its track count) and each opens its tracks. */
    @Test
    public void theArtistGenreAndFolderTabsOpenTheirTracks() throws Exception {
        RecyclerView artists = tab(3, ArtistListFragment.class);
        // Compared unsorted, so the artist tab's order is asserted too.
        assertEquals(List.of("Ann", "Bob"), rows(artists));
        row(artists, "Ann").performClick();
        idle(1000);
        assertEquals(List.of("Blue One", "Blue Two"), detailRows());
        // Back closes the detail screen before the next tab is selected.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(800);

        RecyclerView genres = tab(4, GenreListFragment.class);
        assertTrue(rows(genres).contains("Jazz"));
        // The expected text is the plural resource formatted for a count of 1, since Red One is
        // Jazz's only track.
        assertEquals(activity.getResources().getQuantityString(R.plurals.number_of_track, 1, 1), line2(genres, "Jazz"));
        row(genres, "Jazz").performClick();
        idle(1000);
        assertEquals(List.of("Red One"), detailRows());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(800);

        RecyclerView folders = tab(5, FolderFragment.class);
        List<String> names = new ArrayList<>(rows(folders));
        // Sorted before comparing, so only the set of folder names is checked, not their order.
        names.sort(null);
        assertEquals(List.of("Blue", "Red"), names);
        row(folders, "Blue").performClick();
        idle(1000);
        assertEquals(List.of("Blue One", "Blue Two"), detailRows());
    }

    /** The search box of an album's detail narrows its rows; back on the tabs, the toolbar's grid item switches the album tab between two columns and one. */
    @Test
    public void aDetailsSearchNarrowsItsRowsAndTheAlbumGridToggles() throws Exception {
        RecyclerView albums = tab(1, AlbumListFragment.class);
        row(albums, "Blue").performClick();
        idle(1000);
        DetailFragment detail = screen(DetailFragment.class);
        ((Toolbar) detail.requireView().findViewById(R.id.my_toolbar)).getMenu().findItem(R.id.search).expandActionView();
        idle(300);
        // The lowercase query matches Blue Two, so the filter ignores case; Blue One drops out.
        detail.searchView.setQuery("two", false);
        idle(800);
        assertEquals(List.of("Blue Two"), detailRows());
        // An empty query brings back every row of the album.
        detail.searchView.setQuery("", false);
        idle(800);
        assertEquals(List.of("Blue One", "Blue Two"), detailRows());
        activity.getOnBackPressedDispatcher().onBackPressed(); // the search
        activity.getOnBackPressedDispatcher().onBackPressed(); // the detail
        idle(800);

        // The span count is read before the toggle, so the test holds whichever layout the stored
        // setting starts with: 2 columns must become 1 and 1 must become 2.
        int columns = ((GridLayoutManager) albums.getLayoutManager()).getSpanCount();
        Toolbar toolbar = screen(MediaBrowserFragment.class).requireView().findViewById(R.id.my_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.switch_display_grid, 0));
        idle(500);
        assertEquals(columns == 2 ? 1 : 2, ((GridLayoutManager) albums.getLayoutManager()).getSpanCount());
    }

    /**
     * Presses the dialog's positive button, then waits for the change to reach the lists.
     */
    private void confirm(AlertDialog dialog) throws InterruptedException {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(800);
    }

    /** A song's popup adds it to a playlist; the playlist's detail renames it and deletes it. */
    @Test
    public void aPlaylistGetsASongFromItsPopupIsRenamedAndDeleted() throws Exception {
        RecyclerView songs = tab(2, SongListFragment.class);
        row(songs, "Red One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        // The song's popup leads to the add-to-playlist screen, where picking Mix adds the song.
        screen(SongListDialogFragment.class).requireView().findViewById(R.id.popup_add_to_playlist).performClick();
        idle(800);
        row(screen(AddToPlaylistFragment.class).recyclerView, "Mix").performClick();
        idle(800);

        row(tab(0, PlaylistListFragment.class), "Mix").performClick();
        idle(800);
        // Mix now holds only the song added through the popup.
        assertEquals(List.of("Red One"), detailRows());
        Toolbar toolbar = screen(DetailFragment.class).requireView().findViewById(R.id.my_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.popup_rename, 0));
        idle(500);
        AlertDialog rename = (AlertDialog) screen(ViewUtil.InputDialogFragment.class).getDialog();
        ((EditText) rename.findViewById(R.id.create_playlist_dialog_playlist_name)).setText("Party");
        confirm(rename);
        // Renaming replaces the name: the view model's playlists hold Party and no longer Mix.
        assertEquals(List.of("Party"), names(AppUtil.obtainMainViewModel(activity).playlists.getValue()));

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.popup_delete, 0));
        idle(500);
        confirm((AlertDialog) screen(DetailFragment.DeletePlaylistDialogFragment.class).getDialog());
        assertEquals(null, screen(DetailFragment.class)); // back on the tabs
        // With its only playlist deleted, the tab shows just the create-new-playlist row.
        assertEquals(List.of(activity.getString(R.string.create_new_playlist)), rows(tab(0, PlaylistListFragment.class)));
    }

    /**
     * Titles of media items, read from their descriptions.
     */
    private static List<String> names(List<android.support.v4.media.MediaBrowserCompat.MediaItem> items) {
        List<String> out = new ArrayList<>();
        for (android.support.v4.media.MediaBrowserCompat.MediaItem item : items) out.add(String.valueOf(item.getDescription().getTitle()));
        return out;
    }

    /** In the open card's queue, rows picked through a row's popup ("edit queue", which slides the sheet up) and by a tap are saved to a playlist, then deleted; the rest stays, and Back slides the sheet down again. */
    @Test
    public void selectedQueueRowsAreSavedToAPlaylistAndDeleted() throws Exception {
        row(tab(1, AlbumListFragment.class), "Blue").performClick();
        idle(1000);
        Toolbar toolbar = screen(DetailFragment.class).requireView().findViewById(R.id.my_toolbar);
        // The album's two tracks become a new queue; Red One is then appended from its song popup,
        // giving three rows.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.popup_add_to_new_play_queue, 0));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(800);
        row(tab(2, SongListFragment.class), "Red One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        screen(SongListDialogFragment.class).requireView().findViewById(R.id.popup_add_to_end_of_play_queue).performClick();
        idle(500);
        PlayQueueFragment queue = screen(PlayQueueFragment.class);
        assertEquals(List.of("Blue One", "Blue Two", "Red One"), rows(queue.queueRecyclerView));

        PlayingFragment playing = screen(PlayingFragment.class);
        // The sheet's resting position, recorded before the card opens, for the final check.
        float rest = playing.pagerWrapper.getY();
        PlayingScreenTest.touch(activity, playing.requireView().findViewById(R.id.playing_layout_top_bar), 0, 0); // the card opened
        row(queue.queueRecyclerView, "Blue One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(500);
        // Edit queue starts selection with the row whose popup was used (Blue One); tapping Red
        // One then adds it to the selection.
        screen(PlayQueueDialogFragment.class).requireView().findViewById(R.id.popup_edit_queue).performClick();
        idle(800);
        row(queue.queueRecyclerView, "Red One").performClick();
        assertTrue(queue.editorBar.getMenu().performIdentifierAction(R.id.action_save_selected_to_playlist, 0));
        idle(800);
        row(screen(AddToPlaylistFragment.class).recyclerView, "Mix").performClick();
        idle(800);
        assertTrue(queue.editorBar.getMenu().performIdentifierAction(R.id.action_delete, 0));
        idle(800);
        // The two selected rows are gone and only the unselected Blue Two stays.
        assertEquals(List.of("Blue Two"), rows(queue.queueRecyclerView));
        // The view model's queue shrinks along with the list.
        assertEquals(1, AppUtil.obtainMainViewModel(activity).playQueue.getValue().size());
        List<Long> mix = new ArrayList<>();
        // Mix's members come straight from the media store's playlist 1, as audio ids.
        try (Cursor members = activity.getContentResolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external", 1), null, null, null, null)) {
            while (members.moveToNext()) mix.add(members.getLong(members.getColumnIndexOrThrow("audio_id")));
        }
        mix.sort(null);
        // Ids 2 and 3 are Blue One and Red One; sorted because the save order is not asserted.
        assertEquals(List.of(2L, 3L), mix);
        activity.getOnBackPressedDispatcher().onBackPressed(); // the edit bar goes
        idle(800);
        assertEquals(View.VISIBLE, queue.tabs.getVisibility()); // the queue and DSP tabs show again
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(800);
        assertEquals(rest, playing.pagerWrapper.getY(), 0); // then Back slides the sheet down to its rest
    }

    /** A song's popup shares it (ACTION_SEND) and shows its tags; an album's popup shares all its tracks (ACTION_SEND_MULTIPLE). */
    @Test
    public void popupsShareTracksAndShowASongsInfo() throws Exception {
        RecyclerView songs = tab(2, SongListFragment.class);
        row(songs, "Blue One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        screen(SongListDialogFragment.class).requireView().findViewById(R.id.popup_share).performClick();
        idle(300);
        // Sharing starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Blue One was inserted second, so its stream is audio id 2.
        assertEquals(AppUtil.getAudioUri(2), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(songs, "Blue One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        screen(SongListDialogFragment.class).requireView().findViewById(R.id.popup_song_info).performClick();
        idle(500);
        Fragment info = activity.getSupportFragmentManager().findFragmentByTag("showSongInfo");
        // The info dialog lists the song's tags, among them its title.
        assertTrue(String.valueOf(((TextView) info.requireView().findViewById(R.id.dialog_message)).getText()).contains("title: Blue One"));
        ((DialogFragment) info).dismiss();
        idle(300);

        row(tab(1, AlbumListFragment.class), "Blue").findViewById(R.id.library_item_overflow_button).performClick();
        idle(800);
        screen(AlbumListDialogFragment.class).requireView().findViewById(R.id.popup_share).performClick();
        idle(300);
        send = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The album's stream list follows the detail's order, Blue One (id 2) before Blue Two (id
        // 1).
        assertEquals(List.of(AppUtil.getAudioUri(2), AppUtil.getAudioUri(1)), send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    /** A folder hidden in the settings (as their folder list saves it) leaves the song, album and artist lists; the folder tree keeps it, to be shown again. */
    @Test
    public void aHiddenFolderLeavesTheListsButStaysInTheFolderTree() throws Exception {
        // The Red folder's path under the app's files directory, the folder the folder tab lists
        // as Red.
        String red = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Red").getPath();
        // Stored under hidden_folder as a string list, the same form the settings' folder list
        // saves.
        app.download.AppHelper.putStringList(activity, "hidden_folder", new ArrayList<>(List.of(red)));
        // Reloads the library so the lists apply the hidden folder without relaunching the
        // activity.
        activity.preloadData();
        idle(1500);

        DataViewModel library = AppUtil.obtainMainViewModel(activity);
        assertEquals(List.of("Blue One", "Blue Two"), names(library.songs.getValue()));
        assertEquals(List.of("Blue"), names(library.albums.getValue()));
        // Bob drops out because his only track lies in the hidden folder.
        assertEquals(List.of("Ann"), names(library.artists.getValue()));
        List<String> folders = names(library.folders.getValue());
        folders.sort(null);
        // Red stays in the folder tree so the user can show it again.
        assertEquals(List.of("Blue", "Red"), folders);
    }
}
