package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.download.AppHelper;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

import host.HostDriver;
import server.LocalServer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Headphone correction from the Compose start: the select_headphone route, the local server's impulse, the convolver. */
@RunWith(RobolectricTestRunner.class)
public class HeadphoneCorrectionTest {
    private LocalServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static boolean runUntil(BooleanSupplier done, int ms) {
        for (int t = 0; t < ms && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10); // the download runs on its own thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void click(NewMainActivity activity, String text) {
        assertTrue(text + " in " + texts(activity.getWindow().getDecorView(), new ArrayList<>()),
                runUntil(() -> HostDriver.find(activity, text) != null, 5000));
        HostDriver.find(activity, text).performClick(); // the clickable around the label, as the start clicks
        runUntil(() -> false, 300);
    }

    private NewMainActivity startAndSelect(String name) throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        AppHelper.prefs = null; // the app keeps the preferences of the first context it saw: the other test's selection
        HostDriver.setUpDevice();
        NewMainActivity activity = HostDriver.launch(NewMainActivity.class);
        assertTrue(runUntil(() -> AppUtil.obtainMainViewModel(activity).findHeadphoneById("local_iem") != null, 5000));
        click(activity, activity.getString(R.string.select_headphone));
        click(activity, name);
        return activity;
    }

    /** Picking local_iem downloads its impulses from the local server; the mono convolver then filters with it. */
    @Test
    public void selectedHeadphoneImpulseFiltersTheSamples() throws Exception {
        NewMainActivity activity = startAndSelect("Server IEM");
        File installed = new File(activity.getFilesDir(), "local_iem_1_48.wav");
        assertTrue(runUntil(() -> "local_iem".equals(AppHelper.getStringPref(activity, "headphone_selection")), 5000));
        assertTrue(installed.exists());

        // the headphone correction as the playback service's audio sink (u8.v_2) makes it: mono instance, 48 kHz floats,
        // in the service as the app started anew makes it, which reads the DSP settings the selection stored; then the
        // headset is plugged in
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        device.Headphones.plugIn();
        MyConvolver convolver = new MyConvolver(service, 48000, 4, 1, false);
        assertTrue(runUntil(() -> convolver.ready && convolver.dspSettings.getConvolverState(service) == DspSettings.ON, 5000));
        assertEquals("local_iem", convolver.headphoneId);

        int n = 4 * 256;
        float[] x = new float[n];
        Random random = new Random(1);
        ByteBuffer in = ByteBuffer.allocate(4 * n).order(ByteOrder.nativeOrder());
        for (int i = 0; i < n; i++) in.putFloat(x[i] = random.nextFloat() - 0.5f);
        in.flip();
        ByteBuffer out = ByteBuffer.allocate(4 * n).order(ByteOrder.nativeOrder());
        while (in.hasRemaining()) convolver.process(in, in.remaining(), out);
        assertEquals(4 * n, out.position());

        // the impulse as served: float WAV, two channels, 256 frames from byte 44; the left one is the kernel
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(installed.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        float[] k = new float[256];
        float sum = 0;
        for (int i = 0; i < k.length; i++) sum += Math.abs(k[i] = wav.getFloat(44 + 8 * i));
        float gain = (float) Math.pow(10, -14 / 20.0) / sum; // -26 dB on the kernel's sum, +12 dB with the convolver on
        for (int i = 0; i < n; i++) {
            double y = 0;
            for (int j = 0; j < k.length && j <= i; j++) y += k[j] * x[i - j];
            assertEquals("sample " + i, gain * y, out.getFloat(4 * i), 1e-5);
        }

        // the stored version is 1; kept only as version 0, the same impulse is still found
        assertTrue(installed.renameTo(new File(activity.getFilesDir(), "local_iem_0_48.wav")));
        MyConvolver older = new MyConvolver(service, 48000, 4, 1, false);
        assertTrue(runUntil(() -> older.ready, 5000));
        in.rewind();
        ByteBuffer again = ByteBuffer.allocate(4 * n).order(ByteOrder.nativeOrder());
        while (in.hasRemaining()) older.process(in, in.remaining(), again);
        assertEquals(out.rewind(), again.rewind());

        // a file that ends before its header's size (half its frames): the convolver still filters, with what it holds
        File cut = new File(activity.getFilesDir(), "local_iem_0_48.wav");
        Files.write(cut.toPath(), Arrays.copyOf(Files.readAllBytes(cut.toPath()), 44 + 8 * 128));
        MyConvolver shorter = new MyConvolver(service, 48000, 4, 1, false);
        assertTrue(runUntil(() -> shorter.ready, 5000));
        in.rewind();
        ByteBuffer filtered = ByteBuffer.allocate(4 * n).order(ByteOrder.nativeOrder());
        while (in.hasRemaining()) shorter.process(in, in.remaining(), filtered);
        assertEquals(4 * n, filtered.position());
        assertTrue(Math.abs(filtered.getFloat(4 * 10)) > 0);
    }

    /** A download that fails (local_open is listed without files) leaves the headphone chosen before. */
    @Test
    public void failedDownloadKeepsThePreviousSelection() throws Exception {
        NewMainActivity activity = startAndSelect("Server IEM");
        assertTrue(runUntil(() -> "local_iem".equals(AppHelper.getStringPref(activity, "headphone_selection")), 5000));
        click(activity, "Server IEM"); // the selection's card on dspmain leads back to the list
        click(activity, "Open (no files)");
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        String failed = activity.getString(R.string.download_fail) + "Local Open (no files)";
        assertTrue(runUntil(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(
                nt -> failed.equals(String.valueOf(nt.extras.getCharSequence(Notification.EXTRA_TEXT)))), 5000));
        assertEquals("local_iem", AppHelper.getStringPref(activity, "headphone_selection"));
        assertEquals("local_iem", AppHelper.getSelectedHeadphone(activity).getId());
    }
}
