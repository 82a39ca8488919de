package com.evrarel.preciseq.fragment;

import static app.callbacks.LibraryScreensTest.find;
import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.LibraryScreensTest;
import app.callbacks.MainActivity;
import app.download.AppHelper;
import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostDriver;
import settings.PlayModeSettings;

/** The now-playing screen from MainActivity's start, two made-up tracks in the queue, the first playing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PlayingScreenTest {
    private MainActivity activity;
    private PlayingFragment playing;
    private MediaControllerCompat controller;

    @Before
    public void playTheFirstOfTwo() throws Exception {
        HostDriver.setUpDevice();
        LibraryScreensTest.track("First", "Blue", "Ann", 1);
        LibraryScreensTest.track("Second", "Blue", "Ann", 2);
        activity = HostDriver.launch(MainActivity.class);
        idle(1000);
        controller = MediaControllerCompat.getMediaController(activity);
        find(activity.getSupportFragmentManager(), MediaBrowserFragment.class).tabLayout.getTabAt(2).select();
        idle(500);
        SongListFragment songs = find(activity.getSupportFragmentManager(), SongListFragment.class);
        row(songs.recyclerView, "First").performClick();
        assertTrue(waitFor(() -> playing("First")));
        row(songs.recyclerView, "Second").findViewById(R.id.library_item_overflow_button).performClick();
        idle(300);
        find(activity.getSupportFragmentManager(), SongListDialogFragment.class).requireView()
                .findViewById(R.id.popup_add_to_end_of_play_queue).performClick();
        idle(500);
        playing = find(activity.getSupportFragmentManager(), PlayingFragment.class);
    }

    @After
    public void releaseThePlayer() {
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
        AppHelper.prefs = null; // the app keeps the preferences of the first context it saw
    }

    private boolean playing(String title) {
        return controller.getMetadata() != null && title.equals(String.valueOf(controller.getMetadata().getDescription().getTitle()))
                && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) idle(50);
        return condition.getAsBoolean();
    }

    /** A finger on a view through the activity's window: down at its middle, moved by dx, dy in steps, up. */
    public static void touch(Activity activity, View v, float dx, float dy) throws InterruptedException {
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

    /** The open card shows the title and the file's sample rate; a swipe of the cover pager plays the next track; a drag of the waveform seeks. */
    @Test
    public void theCardShowsTheTrackItsCoverPagerSkipsAndItsWaveformSeeks() throws Exception {
        View topBar = playing.requireView().findViewById(R.id.playing_layout_top_bar);
        int[] bar = new int[2], navigation = new int[2];
        topBar.getLocationInWindow(bar);
        activity.findViewById(R.id.bottom_navigation).getLocationInWindow(navigation);
        assertEquals(navigation[1], bar[1] + topBar.getHeight()); // at rest only the top bar shows, on the navigation
        touch(activity, topBar, 0, 0); // a tap opens the card
        assertTrue(playing.playingCard.isAtOriginalY());
        assertEquals("First", String.valueOf(((TextView) topBar.findViewById(R.id.text_line_1)).getText()));
        assertEquals("8000Hz", String.valueOf(((TextView) playing.requireView().findViewById(R.id.playing_card_sample_rate)).getText())); // read from the file

        playing.albumPager.beginFakeDrag(); // a finger's swipe to the next cover
        for (int i = 0; i < 10; i++) {
            playing.albumPager.fakeDragBy(-40);
            idle(20);
        }
        playing.albumPager.endFakeDrag();
        assertTrue(waitFor(() -> playing("Second")));
        assertEquals("Second", String.valueOf(((TextView) topBar.findViewById(R.id.text_line_1)).getText()));

        long before = controller.getPlaybackState().getPosition();
        touch(activity, playing.visualizerScroll, -60, 0); // the waveform dragged on by 60 px: about 15 s of the 30 s
        assertTrue(waitFor(() -> playing("Second")));
        assertTrue(controller.getPlaybackState().getPosition() > before + 8000);
        ProgressBar progress = topBar.findViewById(R.id.playing_layout_top_bar_progress_bar);
        assertTrue(progress.getProgress() > progress.getMax() / 4); // the top bar's progress follows
    }

    /** Repeat one, set by the now-playing button, is what the service's end-of-track timer follows: the track starts again. */
    @Test
    public void withRepeatOneTheEndedTrackStartsAgain() throws Exception {
        View repeat = playing.requireView().findViewById(R.id.playing_layout_play_mode_repeat);
        repeat.performClick();
        assertTrue(PlayModeSettings.load(activity).isRepeatOne());

        touch(activity, playing.requireView().findViewById(R.id.playing_layout_top_bar), 0, 0); // the card opened
        touch(activity, playing.visualizerScroll, -400, 0); // the waveform dragged to its end: the track ends
        assertEquals(PlaybackStateCompat.STATE_STOPPED, controller.getPlaybackState().getState());
        assertTrue(waitFor(() -> playing("First") && controller.getPlaybackState().getPosition() < 5000));
    }
}
