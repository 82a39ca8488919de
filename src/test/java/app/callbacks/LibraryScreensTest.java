/*
 * Drives MainActivity's library screens under Robolectric, on a device set up by HostDriver and
 * filled with three generated WAV tracks. The static helpers wav, scan and track build the audio
 * and hand it to the media scanner, and start runs them before each test. idle, find, rows and row
 * let each test advance the main looper, reach nested fragments, and read or tap rows by their
 * first-line text. Tests select browser tabs, tap rows, popup options and toolbar items, drag a
 * row by its handle, then check the rows a list shows or, through playing, the media controller's
 * state. The static MediaPlaybackService.player outlives a test, so releaseThePlayer frees and
 * clears it after each one; the other test classes reuse the public helpers.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.AlbumListFragment;
import com.evrarel.preciseq.fragment.DetailFragment;
import com.evrarel.preciseq.fragment.ListEditFragment;
import com.evrarel.preciseq.fragment.MediaBrowserFragment;
import com.evrarel.preciseq.fragment.PlayQueueFragment;
import com.evrarel.preciseq.fragment.PlayingFragment;
import com.evrarel.preciseq.fragment.PlaylistListFragment;
import com.evrarel.preciseq.fragment.SongAddFragment;
import com.evrarel.preciseq.fragment.SongListFragment;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import settings.PlayModeSettings;

/** The View library screens from MainActivity's start: tabs, detail, queue and playlists with made-up tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp") // a tall screen: every row of the short lists shows
public class LibraryScreensTest {
    /**
     * Launched anew in start before every test; each test reaches its fragments through this
     * activity's support fragment manager.
     */
    private MainActivity activity;

    /** A made-up audio file: a 16-bit mono WAV of a sine with the given INFO tags (id, text, …). */
    public static File wav(File file, int rate, double hz, double seconds, String... info) throws Exception {
        // Body of the INFO list: each entry is a four-byte id, a little-endian length and the
        // NUL-terminated UTF-8 text, padded to an even size. info must hold id and text pairs; an
        // odd count fails at info[i + 1].
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (int i = 0; i < info.length; i += 2) {
            byte[] text = (info[i + 1] + "\0").getBytes(StandardCharsets.UTF_8);
            // The 8-byte buffer has room for exactly a four-byte id plus the length, so every id
            // must be four bytes; the length counts the NUL but not the pad byte.
            list.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put(info[i].getBytes()).putInt(text.length).array());
            // An odd length gets one zero pad byte: "Red One" plus NUL is 8 bytes and gets none,
            // while "Blue" plus NUL is 5 bytes and is padded to 6.
            list.write(Arrays.copyOf(text, text.length + (text.length & 1)));
        }
        // Each frame is one 2-byte sample: 8000 Hz for 30 s gives 240000 frames and 480000 data
        // bytes. tags is the whole LIST chunk, with its 8-byte header and the INFO word, or 0 when
        // no tags are given, so no empty LIST chunk is written.
        int frames = (int) (rate * seconds), tags = list.size() > 0 ? 12 + list.size() : 0;
        // 44 bytes hold the RIFF header, the fmt chunk and the data chunk header of a plain PCM
        // WAV.
        ByteBuffer b = ByteBuffer.allocate(44 + tags + 2 * frames).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file size less its own 8-byte header: 36 + tags + data. The fmt
        // chunk then declares PCM (format 1), one channel, the rate, a byte rate of 2 × rate and
        // 2-byte blocks of 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + tags + 2 * frames).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16);
        // The LIST size counts the INFO word and the entries but not its own 8-byte header, which
        // the 12 + list.size() above does include.
        if (tags > 0) b.put("LIST".getBytes()).putInt(4 + list.size()).put("INFO".getBytes()).put(list.toByteArray());
        b.put("data".getBytes()).putInt(2 * frames);
        // Sample i sits at time i / rate; an amplitude of 3000 stays well inside the 16-bit range.
        for (int i = 0; i < frames; i++) b.putShort((short) (3000 * Math.sin(2 * Math.PI * hz * i / rate)));
        // The album folder may not exist yet, so the parent directories are created before the
        // write.
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), b.array());
        return file;
    }

    /** A file put on the device: the device's media scanner puts it in the MediaStore; its content uri. */
    public static Uri scan(File file) {
        // A one-element array lets the lambda store the uri the scanner reports. The method
        // returns whatever is there when scanFile returns, which is null if the callback has not
        // run by then.
        Uri[] uri = new Uri[1];
        MediaScannerConnection.scanFile(RuntimeEnvironment.getApplication(), new String[]{file.getPath()}, null, (p, u) -> uri[0] = u);
        return uri[0];
    }

    /** A made-up 30 s track tagged with its title, album, artist, number (and further INFO tags), in a folder of its album. */
    public static void track(String title, String album, String artist, int number, String... info) throws Exception {
        // Title, album, artist and track number go first as INFO pairs, ahead of any extra pairs
        // from info; the number is written as text.
        String[] tags = {"INAM", title, "IPRD", album, "IART", artist, "ITRK", String.valueOf(number)};
        String[] all = Arrays.copyOf(tags, tags.length + info.length);
        System.arraycopy(info, 0, all, tags.length, info.length);
        // Each track is written under filesDir, in a folder named after its album and a file named
        // after its title, at 8000 Hz. Tracks of one album therefore share a directory.
        scan(wav(new File(RuntimeEnvironment.getApplication().getFilesDir(), album + "/" + title + ".wav"), 8000, 440, 30, all));
    }

    @Before
    public void start() throws Exception {
        HostDriver.setUpDevice();
        // Blue Two is scanned before Blue One, so the detail's expected order of Blue One, then
        // Blue Two, has to come from the track numbers and not from scan order.
        track("Blue Two", "Blue", "Ann", 2);
        track("Blue One", "Blue", "Ann", 1);
        track("Red One", "Red", "Bob", 1);
        activity = HostDriver.launch(MainActivity.class);
        // A full second of idle lets the library load before any test reads a list.
        idle(1000);
    }

    @After
    public void releaseThePlayer() {
        // The player field is static and outlives the test; releasing its player and nulling it
        // keeps one test's playback out of the next.
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
    }

    public static void idle(long ms) throws InterruptedException {
        // Each step moves the main looper's clock 50 ms ahead and runs what falls due, then sleeps
        // 20 ms of real time so work on other threads can post back. idle(1000) makes 20 steps,
        // about 400 ms of wall time; a ms below 50 still makes one step.
        for (long t = 0; t < ms; t += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Searches depth-first over each fragment and then its child fragments. It returns the
        // first instance of cls in fragment-manager order, or null when none exists at any depth.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    /** The titles (first lines) of a list's rows as it shows them. */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only laid-out child views are read, so rows scrolled off screen are absent; the tall
        // screen in @Config keeps every row of these short lists on screen. Children without
        // text_line_1 are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_line_1);
            if (title != null) out.add(String.valueOf(title.getText()));
        }
        return out;
    }

    public static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.text_line_1);
            // contentEquals compares the shown CharSequence by its characters, whatever its
            // concrete type.
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        // A missing row fails the test and lists the titles that are shown, rather than returning
        // null.
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    private boolean playing(String title) throws InterruptedException {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        // Polls up to 100 times, each poll one 50 ms idle step, about 5 s of looper time. It
        // returns true once the controller reports STATE_PLAYING with metadata carrying the given
        // title, and false if that never happens.
        for (int i = 0; i < 100; i++) {
            if (controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING
                    && controller.getMetadata() != null && title.equals(String.valueOf(controller.getMetadata().getDescription().getTitle()))) return true;
            idle(50);
        }
        return false;
    }

    /** The album tab lists both albums; one opens its detail with its tracks; a track tapped there plays. */
    @Test
    public void albumTabOpensTheAlbumAndATrackPlays() throws Exception {
        MediaBrowserFragment browser = find(activity.getSupportFragmentManager(), MediaBrowserFragment.class);
        // Tab 1 is the album tab; the song tab is 2 and the playlist tab 0 in the other tests.
        browser.tabLayout.getTabAt(1).select();
        idle(500);
        AlbumListFragment albums = find(activity.getSupportFragmentManager(), AlbumListFragment.class);
        assertEquals(List.of("Blue", "Red"), rows(albums.recyclerView));

        row(albums.recyclerView, "Blue").performClick();
        idle(1000);
        DetailFragment detail = find(activity.getSupportFragmentManager(), DetailFragment.class);
        assertNotNull(detail);
        assertEquals(List.of("Blue One", "Blue Two"), rows(detail.recyclerView));

        row(detail.recyclerView, "Blue Two").performClick();
        // A tap returns before playback starts, so playing waits for the service to report it.
        assertTrue(playing("Blue Two"));
    }

    /** The toolbar's search straight after the start, before any detail was opened, narrows the song tab. */
    @Test
    public void theLibrarysSearchAfterTheStartNarrowsTheSongTab() throws Exception {
        MediaBrowserFragment browser = find(activity.getSupportFragmentManager(), MediaBrowserFragment.class);
        browser.tabLayout.getTabAt(2).select();
        idle(500);
        ((Toolbar) browser.requireView().findViewById(R.id.my_toolbar)).getMenu().findItem(R.id.search).expandActionView();
        idle(300);
        // With submit false the query is only typed, not submitted; the 800 ms idle lets the
        // narrowed list settle.
        browser.searchView.setQuery("red", false);
        idle(800);
        SongListFragment songs = find(activity.getSupportFragmentManager(), SongListFragment.class);
        // The song list keeps its random_all row above the matches, and only Red One matches
        // "red".
        assertEquals(List.of(activity.getString(R.string.random_all), "Red One"), rows(songs.recyclerView));
    }

    /** The song tab's popup of a row (its overflow button), the option tapped. */
    private void popup(SongListFragment songs, String title, int option) throws InterruptedException {
        // The row's overflow button opens a SongListDialogFragment, which is found anywhere in the
        // fragment tree; option is the id of a view inside it.
        row(songs.recyclerView, title).findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        SongListDialogFragment popup = find(activity.getSupportFragmentManager(), SongListDialogFragment.class);
        popup.requireView().findViewById(option).performClick();
        idle(300);
    }

    /** Play next and add to end from a song's popup change the queue list; a tapped queue row plays; shuffle reaches the service. */
    @Test
    public void popupQueueActionsChangeTheQueueARowPlaysAndShuffleReachesTheService() throws Exception {
        MediaBrowserFragment browser = find(activity.getSupportFragmentManager(), MediaBrowserFragment.class);
        browser.tabLayout.getTabAt(2).select();
        idle(500);
        SongListFragment songs = find(activity.getSupportFragmentManager(), SongListFragment.class);
        row(songs.recyclerView, "Red One").performClick();
        // Red One is playing first, so the queue starts with it.
        assertTrue(playing("Red One"));

        popup(songs, "Blue One", R.id.popup_add_to_end_of_play_queue);
        // Blue One is added at the end, then Blue Two is put next after the playing track, so the
        // queue reads Red One, Blue Two, Blue One.
        popup(songs, "Blue Two", R.id.popup_add_to_next);
        PlayQueueFragment queue = find(activity.getSupportFragmentManager(), PlayQueueFragment.class);
        idle(500);
        assertEquals(List.of("Red One", "Blue Two", "Blue One"), rows(queue.queueRecyclerView));

        row(queue.queueRecyclerView, "Blue One").performClick();
        assertTrue(playing("Blue One"));

        // the now-playing screen's shuffle button: the service shuffles through "set play mode", the playing track first
        PlayQueue before = AppUtil.obtainMainViewModel(activity).playQueue.getValue();
        find(activity.getSupportFragmentManager(), PlayingFragment.class).requireView()
                .findViewById(R.id.playing_layout_play_mode_shuffle).performClick();
        idle(500);
        PlayQueue shuffled = AppUtil.obtainMainViewModel(activity).playQueue.getValue();
        // This checks identity, not equality: the view model must hold a different PlayQueue
        // object after the shuffle.
        assertTrue(shuffled != before);
        assertTrue(PlayModeSettings.load(activity).shuffle);
        // The track that was playing, Blue One, leads the shuffled queue, and all 3 tracks remain
        // in it.
        assertEquals("Blue One", String.valueOf(shuffled.get(0, true).getDescription().getTitle()));
        assertEquals(3, shuffled.size());
    }

    /** An item of a screen's toolbar menu (the fragment's options), as the user picks it. */
    private void menu(Fragment screen, int item) throws InterruptedException {
        Toolbar toolbar = screen.requireView().findViewById(R.id.my_toolbar);
        // performIdentifierAction is false when no item with that id was handled, so a missing
        // menu item fails the test here.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
        idle(800);
    }

    /** A row dragged by its handle (the cover image) up onto another row, as a finger does. */
    private static void drag(RecyclerView list, String title, String onto) throws InterruptedException {
        View row = row(list, title), icon = row.findViewById(R.id.cover_image);
        android.graphics.Rect handle = new android.graphics.Rect(0, 0, icon.getWidth(), icon.getHeight());
        list.offsetDescendantRectToMyCoords(icon, handle);
        // The touch starts at the centre of the cover image, in the list's coordinates. It ends 4
        // px above the top of the target row, so the dragged row lands before it.
        float x = handle.centerX(), y = handle.centerY(), to = row(list, onto).getTop() - 4;
        // Every event shares the down time t, and their event times step 20 ms apart up to the
        // release at t + 300.
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves cover the distance in equal parts: from y 300 to a target of 96, the first
            // move is at 279.6 and the tenth at 96. The 50 ms idle after each move lets the list
            // handle it on the main looper.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10, 0));
            idle(50);
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, x, to, 0));
        idle(500);
    }

    /** A playlist made from the playlist tab gets songs through the editor's song picker; a drag and a removal saved there stay. */
    @Test
    public void aNewPlaylistGetsSongsAndKeepsItsEditedOrder() throws Exception {
        PlaylistListFragment playlists = find(activity.getSupportFragmentManager(), PlaylistListFragment.class);
        // The create_new_playlist row opens an input dialog. Its AlertDialog is reached through
        // the ViewUtil.InputDialogFragment that holds it, and the positive button creates Mix.
        row(playlists.recyclerView, activity.getString(R.string.create_new_playlist)).performClick();
        idle(300);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) find(activity.getSupportFragmentManager(), ViewUtil.InputDialogFragment.class)).getDialog();
        ((EditText) dialog.findViewById(R.id.create_playlist_dialog_playlist_name)).setText("Mix");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(800);
        row(playlists.recyclerView, "Mix").performClick();
        idle(800);

        // The detail's toolbar item popup_edit opens ListEditFragment, and its add_song row opens
        // the song picker.
        menu(find(activity.getSupportFragmentManager(), DetailFragment.class), R.id.popup_edit);
        ListEditFragment edit = find(activity.getSupportFragmentManager(), ListEditFragment.class);
        row(edit.recyclerView, activity.getString(R.string.add_song)).performClick();
        idle(800);
        SongAddFragment add = find(activity.getSupportFragmentManager(), SongAddFragment.class);
        // All three are ticked in this order and saved, and the editor lists them in that order
        // below add_song.
        for (String title : List.of("Red One", "Blue One", "Blue Two")) row(add.recyclerView, title).performClick();
        menu(add, R.id.action_save);

        edit = find(activity.getSupportFragmentManager(), ListEditFragment.class);
        assertEquals(List.of(activity.getString(R.string.add_song), "Red One", "Blue One", "Blue Two"), rows(edit.recyclerView));
        drag(edit.recyclerView, "Blue Two", "Red One");
        // In the editor, a row's overflow button removes that row, as the next assertion shows for
        // Blue One.
        row(edit.recyclerView, "Blue One").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        assertEquals(List.of(activity.getString(R.string.add_song), "Blue Two", "Red One"), rows(edit.recyclerView));
        menu(edit, R.id.action_save);

        DetailFragment detail = find(activity.getSupportFragmentManager(), DetailFragment.class);
        // After saving, the playlist's detail shows the edited order with the removed song gone.
        assertEquals(List.of("Blue Two", "Red One"), rows(detail.recyclerView));
    }

    /** A file handed over by a VIEW intent is scanned into the MediaStore and plays. */
    @Test
    public void aFileOpenedByAViewIntentPlays() throws Exception {
        // No info pairs are given, so the file has no INFO chunk and its title falls back to the
        // file name.
        File handed = wav(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Handed.wav"), 8000, 440, 30);
        HostDriver.view(activity, handed);
        assertTrue(playing("Handed.wav")); // no tags: the file's name
        String uri = MediaControllerCompat.getMediaController(activity).getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
        // The played uri must be a MediaStore audio uri, not the file's path, which shows the file
        // was scanned before it played; the uri is the failure message.
        assertTrue(uri, uri.startsWith("content://media/external/audio/media/"));
    }
}
