/*
 * Walks the enhanced-mode pairing flow. Choosing enhanced mode in NewMainActivity starts
 * DumpPermissionService, which posts notification 202 with a reply field asking for a pairing
 * code. The test answers that notification the way the system delivers a remote-input reply. A
 * wrong code changes the title to ask again and leaves the device unpaired. The right code pairs,
 * grants the app's required permissions, shows a completion toast and makes the service stop
 * itself.
 */
package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.evrarel.preciseq.util.AppUtil;

import device.AdbDaemon;
import device.StartedServices;
import host.HostDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DumpPermissionServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AdbDaemon's fields are static and outlive each test, so they are reset to unpaired with
        // wireless debugging on.
        AdbDaemon.paired = false;
        AdbDaemon.wirelessDebugging = true;
    }

    /**
     * Polls at most 500 times 10 ms, about 5 s, idling the main looper each round so posted work
     * runs; it fails if the condition still does not hold.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private Notification codeNotification() {
        // The code notification is read by id 202 from the shadow notification manager.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(202);
    }

    /** The code typed into the notification's reply field, sent as the system sends it. */
    private void enterCode(String code) {
        // The package is set so only this app receives the broadcast.
        Intent intent = new Intent("action_enter_code").setPackage(app.getPackageName());
        Bundle results = new Bundle();
        results.putCharSequence("key_enter_code", code);
        // Attaches the typed code under the "key_enter_code" remote input, the form in which a
        // notification reply reaches the app.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("key_enter_code").build()}, intent, results);
        app.sendBroadcast(intent);
        // Idling lets the broadcast receiver run before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongPairingCodeIsRefusedAndTheRightOneGrantsThePermissions() throws Exception {
        // enhanced mode chosen in the Compose UI's mode dialog: its set-up page starts the service, the system runs it
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        HostDriver.idle();
        HostDriver.find(activity, activity.getString(R.string.enable_enhanced_mode)).performClick();
        HostDriver.idle();
        List<View> views = new ArrayList<>();
        HostDriver.collect(activity.getWindow().getDecorView(), views);
        // Keeps only visible radio buttons, and index 1 is the second row, enhanced mode.
        views.removeIf(v -> !(v instanceof RadioButton && v.isShown()));
        views.get(1).performClick();
        HostDriver.idle();
        DumpPermissionService service = StartedServices.get(DumpPermissionService.class);
        assertEquals(AdbDaemon.pairingPort, service.pairingPort);
        assertEquals(app.getString(R.string.enter_pairing_code), codeNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The first action carries remote inputs, which is the reply field the code is typed into.
        assertNotNull(codeNotification().actions[0].getRemoteInputs());

        // The code is always different from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = AdbDaemon.pairingCode.equals("000000") ? "111111" : "000000";
        enterCode(wrong);
        waitFor(() -> app.getString(R.string.enter_pairing_code_again).equals(
                String.valueOf(codeNotification().extras.getCharSequence(Notification.EXTRA_TITLE))));
        assertFalse(AdbDaemon.paired);
        assertFalse(AppUtil.hasRequiredPermissions(app));

        enterCode(AdbDaemon.pairingCode);
        // get() returns null once the service has stopped.
        waitFor(() -> StartedServices.get(DumpPermissionService.class) == null); // done, it stops itself
        // Confirms the service stopped itself rather than being stopped from outside.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(AdbDaemon.paired);
        assertTrue(AppUtil.hasRequiredPermissions(app));
        assertEquals(app.getString(R.string.pairing_complete), ShadowToast.getTextOfLatestToast());
    }
}
