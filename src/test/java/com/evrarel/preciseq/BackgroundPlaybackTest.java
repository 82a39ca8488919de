package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import app.callbacks.LibraryScreensTest;
import app.callbacks.MainActivity;
import app.download.AppHelper;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Background playback as MainActivity's start joins it: the bound media browser service plays a WAV through ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPlaybackTest {
    /** A made-up track in the device's MediaStore: a 16-bit mono WAV of a sine at the given frequency, its file named by the title. */
    public static Uri sineTrack(String title, int rate, double hz, double seconds) throws Exception {
        return LibraryScreensTest.scan(LibraryScreensTest.wav(new File(RuntimeEnvironment.getApplication().getFilesDir(), title + ".wav"), rate, hz, seconds));
    }

    /** MainActivity started as the host starts it (HostDriver), its media browser connected to the service. */
    public static MainActivity start() throws Exception {
        host.HostDriver.setUpDevice();
        MainActivity activity = host.HostDriver.launch(MainActivity.class);
        runUntil(() -> MediaControllerCompat.getMediaController(activity) != null, 1000);
        return activity;
    }

    @After
    public void releaseThePlayer() {
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
        AppHelper.prefs = null; // the app keeps the preferences of the first context it saw
    }

    /** Runs the main looper in slices while the player's threads work, until the condition holds (at most ms). */
    public static boolean runUntil(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 20) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void aTrackPlaysInTheServiceAndTheMediaButtonPausesIt() throws Exception {
        MainActivity activity = start();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        Uri track = sineTrack("Tone", 8000, 440, 60);
        activity.playUri(track);
        assertTrue(runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING, 3000));
        long position = MediaPlaybackService.player.i();
        assertTrue(runUntil(() -> MediaPlaybackService.player.i() > position, 1000));
        assertTrue(runUntil(() -> controller.getMetadata() != null, 1000));
        assertEquals(track.toString(), controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));

        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertTrue(runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED, 1000));
        assertFalse(MediaPlaybackService.player.j());

        // the playing page asked the activity's model for the track's waveform, on a thread of its own, which ends when
        // the finished activity is destroyed
        assertTrue(runUntil(() -> waveformThread() != null, 2000));
        Thread waveform = waveformThread();
        activity.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        waveform.join(2000);
        assertFalse(waveform.isAlive());
    }

    private static Thread waveformThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("WaveformGenerator")) return thread;
        }
        return null;
    }
}
