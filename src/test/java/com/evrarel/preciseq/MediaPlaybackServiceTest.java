/*
 * Tests MediaPlaybackService under Robolectric as the system starts and binds it, on a simulated
 * device holding one library track. Each test reaches the service in a different way: a
 * MediaBrowserCompat connection, a service built by the test, or the instance started after a
 * headset is plugged in. Playback state changes arrive asynchronously, so each test polls the main
 * looper in 50 ms steps up to a limit. The player held in a static field and the cached
 * preferences are cleared after each test, so the next one starts fresh.
 */
package com.evrarel.preciseq;

import static app.callbacks.LibraryScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.download.AppHelper;
import app.callbacks.LibraryScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.HostDriver;

/** The media browser service as the system starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void device() throws Exception {
        HostDriver.setUpDevice();
        LibraryScreensTest.track("First", "Blue", "Ann", 1);
    }

    @After
    public void releaseThePlayer() {
        // The static player outlives the test, so its underlying player is released and the field
        // is cleared.
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
        // Without this, the next test would read this test's stored track and position.
        AppHelper.prefs = null; // the app keeps the preferences of the first context it saw
    }

    /** A browser that connects gets the one root every client gets, and the service's session. */
    @Test
    public void aBrowserConnectsToTheRootAndTheSession() throws Exception {
        // A one-element array lets the anonymous callback set a flag that the test can read.
        boolean[] connected = new boolean[1];
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, MediaPlaybackService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        connected[0] = true;
                    }
                }, null);
        browser.connect();
        // Waits for the connection for at most 40 × 50 ms, that is two seconds of looper time.
        for (int i = 0; i < 40 && !connected[0]; i++) idle(50);
        assertTrue(connected[0]);
        assertEquals("media_songs_id", browser.getRoot());
        assertEquals(PlaybackStateCompat.STATE_NONE, new MediaControllerCompat(app, browser.getSessionToken()).getPlaybackState().getState());
    }

    /** A service started again brings back the last track, paused where it was left. */
    @Test
    public void theLastTrackComesBackPausedWhereItWasLeft() throws Exception {
        // The stored track and position, 12000 ms, that a newly created service restores.
        AppHelper.putStringPref(app, "shared_preferences_uri", "content://media/external/audio/media/1");
        AppHelper.putLongPref(app, "shared_preferences_position", 12000);
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        MediaControllerCompat controller = service.mediaSession.getController();
        for (int i = 0; i < 100 && controller.getPlaybackState().getState() != PlaybackStateCompat.STATE_PAUSED; i++) idle(50);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
        // Allows 100 ms of drift from the stored 12000 ms position.
        assertEquals(12000, controller.getPlaybackState().getPosition(), 100);
        assertEquals("First", String.valueOf(controller.getMetadata().getDescription().getTitle()));
        assertFalse(MediaPlaybackService.player.j());
    }

    /** With a headset in, the first track played plays: the volume step waits until the convolver has given its level. */
    @Test
    public void theFirstTrackPlayedWithAHeadsetInPlays() throws Exception {
        device.Headphones.plugIn();
        idle(50);
        // The test does not build the service; it takes the instance the device started after the
        // headset was plugged in.
        MediaControllerCompat controller = device.StartedServices.get(MediaPlaybackService.class).mediaSession.getController();
        controller.getTransportControls().playFromUri(Uri.parse("content://media/external/audio/media/1"), null);
        // Polls for at most 100 × 50 ms for playback to reach PLAYING.
        for (int i = 0; i < 100 && controller.getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING; i++) idle(50);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
    }
}
