/*
 * Tests GlobalEqService under Robolectric as the app starts it, using the device's simulated audio
 * sessions and broadcasts. The service runs work on its own looper and posts to the main looper,
 * so each step is followed by settle before anything is checked. The tests drive the service
 * through AudioEffect open and close broadcasts, the apply prompt's notification actions, the
 * apply and ignore broadcasts, and direct calls. They then check the per-session
 * DynamicsProcessing, the stored app switches and the service notification's text. Static state
 * carried between tests is cleared in setUp and the service is stopped in tearDown.
 */
package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.callbacks.MainActivity;
import app.download.AppHelper;
import com.evrarel.preciseq.model.AudioSessionData;

import device.AndroidKeyStore;
import device.AudioSessions;
import device.StartedServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalEqServiceTest {
    /**
     * A package name used both as the owner of the simulated audio session and as the key in the
     * service's app on/off map.
     */
    private static final String PLAYER = "com.example.player";
    private Application app;

    @Before
    public void setUp() {
        // Static state outlives a single test, so it is reset here: the preferences held by
        // AppHelper, the open sessions and the service's static app map.
        AndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        AppHelper.prefs = null;
        AudioSessions.reset();
        GlobalEqService.globalEqApps = null;
    }

    @After
    public void tearDown() {
        // Stops the service even after a failed assertion, so the next test does not find it still
        // running.
        stopService();
        AudioSessions.reset();
    }

    /** Started as the DSP page's switch starts it: MainActivity.startGlobalEq from the page's activity; the system creates and starts it. */
    private GlobalEqService startService(boolean activated) {
        // Passes a freshly set-up activity and then idles the main looper, so the start request is
        // delivered before the started instance is looked up.
        MainActivity.startGlobalEq(Robolectric.buildActivity(ComponentActivity.class).setup().get(), activated);
        shadowOf(Looper.getMainLooper()).idle();
        GlobalEqService service = StartedServices.get(GlobalEqService.class);
        // Lets the service finish the work its start queued before the test sends anything.
        settle(service);
        return service;
    }

    private void stopService() {
        app.stopService(new Intent(app, GlobalEqService.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle(GlobalEqService service) {
        // Alternates between the two loopers three times, so work that bounces between the service
        // looper and the main looper runs through up to three hand-offs.
        for (int i = 0; i < 3; i++) {
            shadowOf(service.looper).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void broadcast(String action, int sessionId, String packageName) {
        app.sendBroadcast(new Intent(action)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId)
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, packageName));
        // Receivers run on the main looper, so it is idled for the broadcast to reach the service.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String serviceNotificationText() {
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(102);
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private Notification applyDspPrompt(String packageName, int sessionId) {
        // The prompt is looked up by the hash of package name plus session id: session 5 of the
        // player uses "com.example.player5".hashCode() as its notification id.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification((packageName + sessionId).hashCode());
    }

    @Test
    public void openedSessionGetsItsEqAndIsListedAndClosingReleasesIt() throws Exception {
        GlobalEqService service = startService(true);
        assertTrue(GlobalEqService.isRunning());
        assertTrue(service.activated);

        // A new app: the service asks whether to apply DSP to it, and Apply is chosen in the notification.
        int session = AudioSessions.open(PLAYER);
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        Notification prompt = applyDspPrompt(PLAYER, session);
        assertNotNull(prompt);
        // Action 0 is Apply and action 1 is "Don't show again", as the second test uses them.
        assertEquals(2, prompt.actions.length);
        prompt.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing Apply only records the app as on; the DynamicsProcessing appears on the next
        // open broadcast.
        assertEquals(Boolean.TRUE, GlobalEqService.loadGlobalEqApps(app).get(PLAYER));

        // The player opens its session again: a DynamicsProcessing is attached and the app is listed.
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        DynamicsProcessing dp = service.sessionToDpMap.get(session).getDp();
        assertNotNull(dp);
        assertTrue(dp.getEnabled());
        assertTrue(serviceNotificationText().contains(PLAYER));

        broadcast(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        // After close, the session's entry stays in the map, but its processor is released and set
        // to null.
        assertNull(service.sessionToDpMap.get(session).getDp());
        assertFalse(serviceNotificationText().contains(PLAYER));
        // With no app listed, the notification text ends with the "none" string.
        assertTrue(serviceNotificationText().endsWith(app.getString(R.string.none)));
    }

    /** An app switched off gets no EQ on its session; switched on in the list, the session playing gets it. */
    @Test
    public void appSwitchedOffGetsNoEq() throws Exception {
        GlobalEqService service = startService(true);
        int session = AudioSessions.open(PLAYER);
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        // "Don't show again" switches the app off, as the app list's switch does; its session is recorded without EQ.
        applyDspPrompt(PLAYER, session).actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        settle(service);
        assertEquals(Boolean.FALSE, GlobalEqService.loadGlobalEqApps(app).get(PLAYER));
        AudioSessionData data = service.sessionToDpMap.get(session);
        assertNotNull(data);
        assertNull(data.getDp());
        assertFalse(serviceNotificationText().contains(PLAYER));

        // switched on again in the app list: the session still playing gets its EQ
        app.sendBroadcast(new Intent("com.evrarel.preciseq.ACTION_APPLY_DSP").putExtra("APP_NAME", PLAYER));
        shadowOf(Looper.getMainLooper()).idle();
        settle(service);
        assertNotNull(service.sessionToDpMap.get(session).getDp());
    }

    @Test
    public void switchingAnAppOffReleasesItsRunningSession() {
        GlobalEqService.setGlobalEqApp(app, PLAYER, true);
        GlobalEqService service = startService(true);
        int session = AudioSessions.open(PLAYER);
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        assertNotNull(service.sessionToDpMap.get(session).getDp());

        // The ignore broadcast for an app that is on releases the processor of its already open
        // session.
        app.sendBroadcast(new Intent("com.evrarel.preciseq.ACTION_IGNORE_DSP").putExtra("APP_NAME", PLAYER));
        shadowOf(Looper.getMainLooper()).idle();
        settle(service);
        assertNull(service.sessionToDpMap.get(session).getDp());
    }

    @Test
    public void withoutActivationTheServiceStopsAfterItsTrialTime() throws Exception {
        GlobalEqService.setGlobalEqApp(app, PLAYER, true);
        // Started without activation, so the service runs only for its trial time.
        GlobalEqService service = startService(false);
        assertFalse(service.activated);
        int session = AudioSessions.open(PLAYER);
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(service);
        assertNotNull(service.sessionToDpMap.get(session).getDp());
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Blocks on the wall clock, not the looper clock, so this test takes 31 seconds before the
        // main looper is idled and the self-stop is checked.
        Thread.sleep(31 * 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(app.getString(R.string.trial_end), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedSessionsAreOpenedAgainWhenTheServiceRestarts() {
        GlobalEqService.setGlobalEqApp(app, PLAYER, true);
        GlobalEqService first = startService(true);
        int session = AudioSessions.open(PLAYER);
        broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session, PLAYER);
        settle(first);
        stopService();
        assertFalse(GlobalEqService.isRunning());
        // On stop, the open sessions are saved under the SESSION_ID preference, keyed with their
        // package names.
        assertTrue(AppHelper.getStringPref(app, "SESSION_ID").contains(PLAYER));

        GlobalEqService second = startService(true);
        // The restarted instance reopens the saved session, and its processor is attached without
        // any new broadcast.
        assertNotNull(second.sessionToDpMap.get(session).getDp());
    }

    @Test
    public void enhancedModeMapsDumpedSessionsToTheirApps() {
        GlobalEqService.setGlobalEqApp(app, PLAYER, true);
        // Enhanced mode needs both permissions and the preference, so that sessions are found from
        // system dumps rather than from broadcasts.
        shadowOf(app).grantPermissions(Manifest.permission.DUMP, Manifest.permission.PACKAGE_USAGE_STATS);
        AppHelper.putBooleanPref(app, "enhanced_mode", true);
        GlobalEqService service = startService(true);

        // No broadcast: the session is found in the device's audio policy dump and its uid in the package dump.
        int session = AudioSessions.open(PLAYER);
        int other = AudioSessions.open("com.example.silent");
        // Called directly; in enhanced mode the scan replaces the open broadcast.
        GlobalEqService.refreshAudioSessions(service);
        settle(service);
        assertEquals(PLAYER, service.sessionToDpMap.get(session).getPackageNames()[0]);
        assertNotNull(service.sessionToDpMap.get(session).getDp());
        // A package that was never added to the app list gets no map entry at all, unlike the
        // switched-off app in the other test.
        assertNull(service.sessionToDpMap.get(other));

        // Gone from the dump: the session is closed and its processor released.
        AudioSessions.close(session);
        GlobalEqService.refreshAudioSessions(service);
        settle(service);
        // A session missing from the next scan is treated as closed, and its processor is
        // released.
        assertNull(service.sessionToDpMap.get(session).getDp());
    }

    @Test
    public void ownAndSystemPackagesAreNotMappedToSessions() {
        GlobalEqService service = startService(true);
        java.util.Map<Integer, java.util.List<String>> map = new java.util.HashMap<>();
        // The service's own package, "audioserver" and null are each skipped.
        service.addPackageToSession(map, 1, "com.evrarel.preciseq");
        service.addPackageToSession(map, 2, "audioserver");
        service.addPackageToSession(map, 3, null);
        service.addPackageToSession(map, 4, PLAYER);
        // A second package on the same session is appended after the first, in call order, so
        // session 4 maps to both and the map holds one key.
        service.addPackageToSession(map, 4, "com.example.other");
        assertEquals(1, map.size());
        assertEquals(java.util.Arrays.asList(PLAYER, "com.example.other"), map.get(4));
    }
}
