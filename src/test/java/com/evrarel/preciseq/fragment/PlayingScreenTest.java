package com.evrarel.preciseq.fragment;

import static app.callbacks.LibraryScreensTest.find;
import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.callbacks.LibraryScreensTest;
import app.callbacks.MainActivity;
import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.annotation.Config;

import host.HostDriver;
import java.io.File;
import settings.PlayModeSettings;

/** The now-playing screen from MainActivity's start: title, cover pager skip, waveform seek, shuffle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PlayingScreenTest {
    @After
    public void releaseThePlayer() {
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
    }

    private static String title(MainActivity activity) {
        MediaControllerCompat c = MediaControllerCompat.getMediaController(activity);
        return c.getMetadata() == null ? null : String.valueOf(c.getMetadata().getDescription().getTitle());
    }

    private static boolean waitFor(java.util.function.BooleanSupplier b) throws InterruptedException {
        for (int i = 0; i < 100 && !b.getAsBoolean(); i++) idle(50);
        return b.getAsBoolean();
    }

    /** A finger on a view: down, moves by dx, dy in steps, up; through the activity's window as the screen delivers it. */
    private static void touch(MainActivity activity, View v, float dx, float dy) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && (dx != 0 || dy != 0); i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            idle(20);
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(600);
    }

    /** A made-up 30 s track whose length the device's tag reader knows, as it knows a real file's. */
    static void track(long id, String title) throws Exception {
        LibraryScreensTest.track(id, title, 10, "Blue", 1, "Ann", (int) id);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Blue/" + title + ".wav");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
    }

    @Test
    public void nowPlayingShowsTheTrackSkipsSeeksAndShuffles() throws Exception {
        HostDriver.setUpDevice();
        track(1, "First");
        track(2, "Second");
        MainActivity activity = HostDriver.launch(MainActivity.class);
        idle(1000);
        MediaBrowserFragment browser = find(activity.getSupportFragmentManager(), MediaBrowserFragment.class);
        browser.tabLayout.getTabAt(2).select();
        idle(500);
        SongListFragment songs = find(activity.getSupportFragmentManager(), SongListFragment.class);
        row(songs.recyclerView, "First").performClick();
        assertTrue(waitFor(() -> "First".equals(title(activity))));
        row(songs.recyclerView, "Second").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        find(activity.getSupportFragmentManager(), SongListDialogFragment.class).requireView()
                .findViewById(R.id.popup_add_to_end_of_play_queue).performClick();
        idle(500);

        PlayingFragment playing = find(activity.getSupportFragmentManager(), PlayingFragment.class);
        View root = playing.requireView();
        touch(activity, root.findViewById(R.id.playing_layout_top_bar), 0, 0); // a tap opens the card
        assertTrue(playing.playingCard.isAtOriginalY());
        assertEquals("First", String.valueOf(((TextView) root.findViewById(R.id.playing_layout_top_bar).findViewById(R.id.text_line_1)).getText()));

        System.err.println("album pager items " + playing.albumPagerAdapter.getItemCount() + " current " + playing.albumPager.getCurrentItem());
        playing.albumPager.beginFakeDrag();
        for (int i = 0; i < 10; i++) { playing.albumPager.fakeDragBy(-40); idle(20); }
        playing.albumPager.endFakeDrag();
        idle(500);
        assertTrue(waitFor(() -> "Second".equals(title(activity))));

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        long before = controller.getPlaybackState().getPosition();
        System.err.println("before " + before + " vis width " + playing.visualizer.getWidth() + " scroll " + playing.visualizerScroll.getWidth() + " lp " + playing.visualizer.getLayoutParams().width + " scrollX " + playing.visualizerScroll.getScrollX());
        touch(activity, playing.visualizerScroll, -60, 0);
        idle(500);
        System.err.println("after " + controller.getPlaybackState());
        assertTrue(controller.getPlaybackState().getPosition() > before + 5000);

        root.findViewById(R.id.playing_layout_play_mode_shuffle).performClick();
        idle(300);
        assertTrue(PlayModeSettings.load(activity).shuffle);
    }
}
