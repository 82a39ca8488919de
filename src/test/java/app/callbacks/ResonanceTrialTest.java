/*
 * Checks that turning resonance on without a purchase lasts only 30 seconds. Advancing the main
 * looper's clock 31 seconds and having the service read its resonance state should clear the
 * stored switch and show the trial-end toast. Before each test, setup starts a local server from a
 * data directory, prepares the device and takes the started playback service. It then launches
 * MainActivity and waits until the activity's media controller is connected. The server is stopped
 * after each test.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;

import app.download.AppHelper;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** The resonance trial, unpaid: it ends 30 seconds after it starts (the app's own clock reads are Robolectric's). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.callbacks", "com.evrarel.preciseq"})
public class ResonanceTrialTest {
    private LocalServer server;
    private MainActivity activity;
    private MediaPlaybackService service;

    @Before
    public void start() throws Exception {
        // Each test starts its own server, and stop() shuts it down.
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
        // The service instance is kept so the test can call its resonance read directly.
        service = device.StartedServices.get(MediaPlaybackService.class);
        activity = host.HostDriver.launch(MainActivity.class);
        // Steps the main looper for up to 3000 ms until the activity has a media controller,
        // because later steps need the browser connected to the service.
        com.evrarel.preciseq.BackgroundPlaybackTest.runUntil(() -> android.support.v4.media.session.MediaControllerCompat.getMediaController(activity) != null, 3000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Started unpaid (MainActivity.setResonance, as the trial's continue does), 31 s later the service's next read turns it off. */
    @Test
    public void theTrialEndsThirtySecondsAfterItStarts() throws Exception {
        activity.setResonance(true, false);
        assertTrue(AppHelper.getBooleanPref(activity, "resonance_switch", false));

        // Moves the app's clock one second past the 30-second limit.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The expiry is acted on only when the state is read, so without this call the switch
        // would stay on.
        service.isResonanceEnabled(); // as the audio processors read it
        // Polls at most 50 times 100 ms, about 5 s, in case the switch is cleared off the test
        // thread.
        for (int i = 0; i < 50 && AppHelper.getBooleanPref(activity, "resonance_switch", false); i++) Thread.sleep(100);
        assertFalse(AppHelper.getBooleanPref(activity, "resonance_switch", false));
        // A further 200 ms lets the posted toast show before its text is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(activity.getString(R.string.trial_end), ShadowToast.getTextOfLatestToast());
    }
}
