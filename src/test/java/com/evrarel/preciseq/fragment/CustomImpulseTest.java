package com.evrarel.preciseq.fragment;

import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.MyConvolver;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.google.android.material.navigation.NavigationView;

import app.callbacks.MainActivity;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.LocalServer;

/** Developer mode's custom impulse in the View UI from the launcher's start: Settings' picker, the headphone list, the convolver. */
@RunWith(RobolectricTestRunner.class)
public class CustomImpulseTest {
    LocalServer server;
    MediaPlaybackService service;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        service = HeadphoneListPageTest.setUpDevice();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The impulse file picked from Settings (request 42) is named there and in the list, and becomes the convolver's kernel. */
    @Test
    public void thePickedImpulseFileIsTheConvolversKernel() throws Exception {
        MainActivity activity = host.HostDriver.launch(MainActivity.class);
        idle(1000);
        // the device's document: an impulse of 256 frames among its audio files
        ContentValues values = new ContentValues();
        values.put("_display_name", "my_impulse.wav");
        values.put("_data", new File("stubs/server/data/releasea8dft43he/local_iem_1_48.wav").getAbsolutePath());
        Uri document = activity.getContentResolver().insert(AppUtil.getAudioContentUri(), values);

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        idle(1000);
        SettingsFragment settings = DspPageTest.find(activity.getSupportFragmentManager(), SettingsFragment.class);
        settings.findPreference("custom_impulse_path").performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle(300);
        assertEquals("my_impulse.wav", settings.findPreference("custom_impulse_path").getSummary());

        activity.onBackPressed();
        idle(500);
        HeadphoneListFragment list = HeadphoneListPageTest.openHeadphoneList(activity);
        row(list.recyclerView, "my_impulse.wav").performClick();
        assertTrue(HeadphoneListPageTest.convolverOn(service));
        MyConvolver convolver = new MyConvolver(service, 48000, 4, 1, false); // as the player's audio sink makes it
        for (int i = 0; i < 20 && !convolver.ready; i++) idle(100);
        convolver.process(ByteBuffer.allocate(0), 0, ByteBuffer.allocate(0)); // loads its kernel
        assertEquals(256, convolver.kernelLength); // the file's, not the 4096 of the unit impulse without one
        assertEquals("my_impulse.wav", DspPageTest.find(activity.getSupportFragmentManager(), DspFragment.class).headphoneSelection.getSummary());
    }
}
