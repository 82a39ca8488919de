package com.google.android.exoplayer2.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evrarel.preciseq.MediaPlaybackService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resampling processor at the head of the playback service's audio sink: 16-bit input handed on as float. */
@RunWith(RobolectricTestRunner.class)
public class MyFfmpegResamplingAudioProcessorTest {
    @Test
    public void aBufferTheConverterRefusesIsDroppedNotReplayed() throws Exception {
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        MyFfmpegResamplingAudioProcessor processor = new MyFfmpegResamplingAudioProcessor(service);
        processor.configure(new AudioProcessor.AudioFormat(44100, 2, 2));
        processor.flush();
        // the native converter reads direct buffers only: a heap buffer is one it refuses
        ByteBuffer input = ByteBuffer.allocate(4 * 512).order(ByteOrder.nativeOrder());
        processor.queueInput(input);
        assertFalse(input.hasRemaining());
        assertEquals(0, processor.getOutput().remaining());
    }
}
