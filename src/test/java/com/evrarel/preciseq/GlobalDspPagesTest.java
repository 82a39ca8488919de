package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import app.download.AppHelper;
import com.evrarel.preciseq.util.AppUtil;

import device.AdbDaemon;
import device.AudioSessions;
import device.StartedServices;
import host.HostDriver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The global DSP's pages of the Compose UI: the per-app list (manage_apps) and the enhanced mode set-up (enhanced_mode). */
@RunWith(RobolectricTestRunner.class)
public class GlobalDspPagesTest {
    private static final String PLAYER = "com.example.player";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the app's statics outlive each test's application in this JVM
        AppHelper.prefs = null;
        GlobalEqService.globalEqApps = null;
        AudioSessions.reset();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static List<View> views(NewMainActivity activity) {
        List<View> all = new ArrayList<>();
        HostDriver.collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    private static List<String> texts(NewMainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity)) {
            if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void click(NewMainActivity activity, String text) throws InterruptedException {
        View view = HostDriver.find(activity, text); // the clickable around the label, as the start clicks
        if (view == null) throw new AssertionError("nothing labelled " + text + " in " + texts(activity));
        view.performClick();
        idle();
    }

    private static <T extends View> List<T> shown(NewMainActivity activity, Class<T> cls) {
        List<T> found = new ArrayList<>();
        for (View view : views(activity)) if (cls.isInstance(view) && view.isShown()) found.add(cls.cast(view));
        return found;
    }

    private static void settle(GlobalEqService service) throws InterruptedException {
        idle();
        shadowOf(service.looper).idle();
        idle();
    }

    /** A player opens its audio session, as players announce it. */
    private void openSession(GlobalEqService service, int session) throws InterruptedException {
        app.sendBroadcast(new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, session).putExtra(AudioEffect.EXTRA_PACKAGE_NAME, PLAYER));
        settle(service);
    }

    /** The app the global EQ has seen and the user let it process is listed with its switch on; switching it off takes its session's EQ away. */
    @Test
    public void appSeenByTheGlobalEqIsListedAndItsSwitchTurnsItsEqOff() throws Exception {
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        idle();
        // The "Global DSP" card's switch starts the service; the system creates and starts it.
        shown(activity, CompoundButton.class).get(0).performClick();
        idle();
        GlobalEqService service = StartedServices.get(GlobalEqService.class);

        // A new app's session: the service asks whether to apply DSP to it.
        int session = AudioSessions.open(PLAYER);
        openSession(service, session);
        Notification prompt = shadowOf(app.getSystemService(NotificationManager.class)).getNotification((PLAYER + session).hashCode());
        prompt.actions[0].actionIntent.send(); // Apply: the session already playing gets its EQ
        settle(service);
        assertNotNull(service.sessionToDpMap.get(session).getDp());

        click(activity, activity.getString(R.string.global_dsp_app_title));
        assertTrue(texts(activity).toString(), texts(activity).contains(AppUtil.getAppName(activity, PLAYER)));
        List<CompoundButton> switches = shown(activity, CompoundButton.class);
        CompoundButton appSwitch = switches.get(switches.size() - 1);
        assertTrue(appSwitch.isChecked());
        appSwitch.performClick();
        settle(service);
        assertEquals(Boolean.FALSE, GlobalEqService.loadGlobalEqApps(app).get(PLAYER));
        assertNull(service.sessionToDpMap.get(session).getDp());
        app.stopService(new Intent(app, GlobalEqService.class));
        idle();
    }

    /** While the global EQ runs, a band added on the peq route reaches it: the PEQ's response is stored for the service. */
    @Test
    public void aPeqEditReachesTheRunningGlobalEq() throws Exception {
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        idle();
        shown(activity, CompoundButton.class).get(0).performClick();
        idle();
        try {
            click(activity, activity.getString(R.string.parametric_equalizer));
            click(activity, activity.getString(R.string.add_eq));
            for (int i = 0; i < 40 && AppHelper.getStringPref(app, "global_eq_interval").isEmpty(); i++) idle();
            JSONArray gains = new JSONArray(AppHelper.getStringPref(app, "global_eq_interval"));
            assertTrue(gains.length() > 0);
            for (int i = 0; i < gains.length(); i++) assertTrue(gains.toString(), Double.isFinite(gains.getDouble(i)));
        } finally {
            app.stopService(new Intent(app, GlobalEqService.class));
            idle();
        }
    }

    /** The enhanced mode page: the pairing code typed in its field pairs with the device's ADB, which grants the permissions. */
    @Test
    public void pairingCodeInThePageGrantsEnhancedMode() throws Exception {
        AdbDaemon.paired = false;
        AdbDaemon.wirelessDebugging = true;
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        idle();
        // the mode dialog: its second row's radio button chooses enhanced mode, which opens its set-up page
        click(activity, activity.getString(R.string.enable_enhanced_mode));
        shown(activity, RadioButton.class).get(1).performClick();
        idle();
        EditText code = shown(activity, EditText.class).get(0);
        code.setText(AdbDaemon.pairingCode);
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        for (int i = 0; i < 40 && !AppUtil.hasRequiredPermissions(app); i++) idle();
        assertTrue(AdbDaemon.paired);
        assertTrue(AppUtil.hasRequiredPermissions(app));
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.complete)));
    }
}
