/*
 * Checks how dialogs opened from the library screens behave when MainActivity is recreated, as on
 * a rotation. start sets up the device with one track and a playlist named Mix, inserted directly
 * through the playlist content uri. It starts the activity through an ActivityController so that
 * restart can recreate it. Each test opens a dialog through a tab, a row's overflow button and a
 * popup option, then restarts and checks that the song-info dialog comes back with its text, that
 * the new-playlist and delete-playlist dialogs are gone, and that no playlist was deleted.
 */
package app.callbacks;

import static app.callbacks.LibraryScreensTest.find;
import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.DetailFragment;
import com.evrarel.preciseq.fragment.MediaBrowserFragment;
import com.evrarel.preciseq.fragment.PlaylistListFragment;
import com.evrarel.preciseq.fragment.SongListFragment;
import com.evrarel.preciseq.fragment.dialog.PlaylistListDialogFragment;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import host.HostDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A dialog open while the system restarts MainActivity (a rotation): it comes back with what it showed, or closes where what it was opened with can't be kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PopupRestartTest {
    /**
     * Kept so that restart can recreate the activity; activity is read from it again after every
     * restart.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        HostDriver.setUpDevice();
        LibraryScreensTest.track("Blue One", "Blue", "Ann", 1);
        ContentValues playlist = new ContentValues();
        playlist.put("name", "Mix");
        // Mix is inserted before the activity starts, so the playlist tab can show it when it
        // first loads.
        RuntimeEnvironment.getApplication().getContentResolver().insert(AppUtil.getPlaylistContentUri(), playlist);
        controller = HostDriver.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        activity = controller.get();
        idle(1000);
    }

    private RecyclerView tab(int position, Class<? extends Fragment> cls) throws Exception {
        // Selects the tab at position, waits, and returns the list_recycler of the first fragment
        // of type cls; position 0 is the playlist tab and 2 the song tab.
        find(activity.getSupportFragmentManager(), MediaBrowserFragment.class).tabLayout.getTabAt(position).select();
        idle(500);
        return find(activity.getSupportFragmentManager(), cls).requireView().findViewById(R.id.list_recycler);
    }

    @After
    public void releaseThePlayer() {
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
        // AppHelper.prefs is static as well and is cleared so the next test starts without it.
        app.download.AppHelper.prefs = null;
    }

    /** The system's restart: the activity's state saved, the activity and its fragments made anew from it. */
    private MainActivity restart() throws InterruptedException {
        try {
            // recreate saves the instance state, destroys the activity and builds a new one from
            // that state.
            controller.recreate();
        } catch (NullPointerException e) {
            // after the restore, Robolectric's window-focus step needs a view root, which the paused frames don't give
            if (!"windowFocusChanged".equals(e.getStackTrace()[1].getMethodName())) throw e;
        }
        idle(800);
        // recreate leaves a new MainActivity in the controller, and the field is reassigned so
        // later lookups don't reach the destroyed one.
        return activity = controller.get();
    }

    @Test
    public void theSongInfoComesBackWithItsSong() throws Exception {
        row(tab(2, SongListFragment.class), "Blue One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        find(activity.getSupportFragmentManager(), SongListDialogFragment.class).requireView().findViewById(R.id.popup_song_info).performClick();
        idle(500);
        restart();
        // The song-info dialog is looked up by its tag in the new activity's fragment manager, and
        // its message must still hold the song's title line.
        Fragment info = activity.getSupportFragmentManager().findFragmentByTag("showSongInfo");
        assertTrue(String.valueOf(((TextView) info.requireView().findViewById(R.id.dialog_message)).getText()).contains("title: Blue One"));
    }

    @Test
    public void theNewPlaylistDialogCloses() throws Exception {
        row(tab(0, PlaylistListFragment.class), activity.getString(R.string.create_new_playlist)).performClick();
        idle(500);
        // The input dialog is present before the restart; afterwards find, searching the whole
        // fragment tree, must not find it.
        assertNotNull(find(activity.getSupportFragmentManager(), ViewUtil.InputDialogFragment.class));
        restart();
        assertNull(find(activity.getSupportFragmentManager(), ViewUtil.InputDialogFragment.class));
    }

    @Test
    public void theDeletePlaylistDialogClosesAndDeletesNothing() throws Exception {
        row(tab(0, PlaylistListFragment.class), "Mix").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        find(activity.getSupportFragmentManager(), PlaylistListDialogFragment.class).requireView().findViewById(R.id.popup_delete).performClick();
        idle(500);
        assertNotNull(find(activity.getSupportFragmentManager(), DetailFragment.DeletePlaylistDialogFragment.class));
        restart();
        assertNull(find(activity.getSupportFragmentManager(), DetailFragment.DeletePlaylistDialogFragment.class));
        // Mix is still the only playlist, so closing the delete dialog on restart did not confirm
        // the deletion.
        assertEquals(1, AppUtil.obtainMainViewModel(activity).playlists.getValue().size());
    }
}
