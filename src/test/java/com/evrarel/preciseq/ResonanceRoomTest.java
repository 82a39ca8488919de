package com.evrarel.preciseq;

import static app.callbacks.LibraryScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callbacks.MainActivity;
import app.download.AppHelper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/** Resonance's room: the stereo MyConvolver the player's audio sink runs, with the app's room impulse. */
@RunWith(RobolectricTestRunner.class)
public class ResonanceRoomTest {
    private LocalServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A click on the left channel, 48 kHz floats, through the stereo convolver: the output frames for it. */
    private static ByteBuffer click(MyConvolver convolver) {
        ByteBuffer in = ByteBuffer.allocate(4 * 2 * 1024).order(ByteOrder.nativeOrder()).putFloat(0, 1f);
        ByteBuffer out = ByteBuffer.allocate(in.capacity()).order(ByteOrder.nativeOrder());
        while (in.hasRemaining()) convolver.process(in, in.remaining(), out); // a block of the kernel's length
        return out;
    }

    /** Off, the room passes the track on; on (the trial), the left click reaches the left ear by the left impulse, the right by the right one. */
    @Test
    public void withResonanceOnTheRoomImpulseMixesTheChannels() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
        MediaPlaybackService service = (MediaPlaybackService) host.HostDriver.bindMediaBrowserServices().get(0);
        MainActivity activity = host.HostDriver.launch(MainActivity.class);
        AppHelper.putBooleanPref(activity, "develop_mode", true); // no headphone is plugged in here:
        AppHelper.putBooleanPref(activity, "disable_headphone_detect", true); // the developer's override
        MyConvolver room = new MyConvolver(service, 48000, 4, 2, true); // as the player's audio sink makes it
        idle(300);
        assertTrue(room.ready); // its settings came from the service
        ByteBuffer out = click(room);
        assertEquals(1f, out.getFloat(0), 0f);
        assertEquals(0f, out.getFloat(4), 0f);

        activity.setResonance(true, false); // the trial, as its dialog's continue starts it
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File("src/main/res/raw/reeverb2_6_lite_48.wav").toPath()))
                .order(ByteOrder.LITTLE_ENDIAN); // float, two channels, from byte 44
        out = click(room);
        float gain = (float) Math.pow(10, 10.5 / 20);
        for (int i = 0; i < 1024; i++) {
            assertEquals("left " + i, gain * wav.getFloat(44 + 8 * i), out.getFloat(8 * i), 1e-4);
            assertEquals("right " + i, gain * (float) Math.pow(10, 1 / 20.0) * wav.getFloat(48 + 8 * i), out.getFloat(8 * i + 4), 1e-4);
        }
    }
}
