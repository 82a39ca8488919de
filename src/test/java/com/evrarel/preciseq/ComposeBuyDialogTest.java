package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.download.AppHelper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import host.HostDriver;
import server.LocalServer;

/** The Compose UI's buy dialog from NewMainActivity's start, against the stand-ins: nothing it offers pays. */
@RunWith(RobolectricTestRunner.class)
public class ComposeBuyDialogTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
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
        for (View v : views(activity)) if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** Clicks the clickable view around the label. */
    private static void click(NewMainActivity activity, String label) throws InterruptedException {
        View view = HostDriver.find(activity, label); // the clickable around the label, as the start clicks
        if (view == null) throw new AssertionError("nothing labelled " + label + " in " + texts(activity));
        view.performClick();
        idle();
    }

    /** The tries of a POST to the licence server (the code tries five times before it takes a refusal as no answer). */
    private static long posts(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && ShadowLog.getLogsForTag("httpPost1").stream()
                .filter(l -> l.msg.startsWith(path)).count() < 5) Thread.sleep(100);
        return ShadowLog.getLogsForTag("httpPost1").stream().filter(l -> l.msg.startsWith(path)).count();
    }

    /**
     * Unpaid, the peq route's switch opens the buy dialog; its Google Play button asks the store, unpaid. This build is the Google Play flavour, so the dialog shows no Alipay
     * buttons; their actions, run as those buttons run them, ask the licence server for an order and for the Alipay
     * login, it refuses both, and the full version stays locked.
     */
    @Test
    public void buyDialogsAlipayPathEndsUnpaidAndLocked() throws Exception {
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        idle();
        File extras = new File(activity.getFilesDir(), "extras.json");
        for (int i = 0; i < 100 && !extras.isFile(); i++) Thread.sleep(100);
        assertTrue(extras.isFile());

        // the peq route, and its switch
        click(activity, activity.getString(R.string.parametric_equalizer));
        CompoundButton peqSwitch = null;
        for (View v : views(activity)) if (peqSwitch == null && v instanceof CompoundButton) peqSwitch = (CompoundButton) v;
        peqSwitch.performClick();
        idle();
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.buy_full_version)));
        assertTrue(shown.contains(activity.getString(R.string.buy_google_play)));
        assertFalse(shown.contains(activity.getString(R.string.buy_alipay)));
        // its own button asks the store, which answers unpaid, and closes the dialog
        click(activity, activity.getString(R.string.buy_google_play));
        assertFalse(texts(activity).contains(activity.getString(R.string.buy_full_version)));

        i0.u0_2<Boolean> dialog = (i0.u0_2<Boolean>) va.a_2.y(Boolean.TRUE);
        ih.y_2 scope = LifecycleOwnerKt.getLifecycleScope(activity)::getCoroutineContext;
        new PurchaseAction(scope, activity, dialog).F();
        new StartPurchaseAction(scope, activity, dialog).invoke();
        assertEquals(5, posts(server.url() + "/licence/make_order_info"));
        assertEquals(5, posts(server.url() + "/licence/make_auth_info"));
        idle();
        assertEquals(Boolean.FALSE, dialog.getValue());
        assertFalse(AppHelper.isPurchased(activity));
        assertFalse(AppHelper.getBooleanPref(activity, "peq_button", false));
    }
}
