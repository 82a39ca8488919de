/*
 * Pulls the first audio track out of a uri, decodes it to 16-bit PCM shorts and can also play
 * them. setPlaying(true) must come before decode, because the decode loop runs only while playing
 * is set. Another thread stops the loop through setPlaying(false) or release, and the volatile
 * flags make that change visible to the loop. decode sets sampleRate and channelCount from the
 * track, updates them when the decoder reports a new output format, and passes the current values
 * to onSamples. Each decode call creates and frees its own extractor, decoder and AudioTrack.
 */
package app.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteOrder

/**
 * Decodes the first audio track of a uri with MediaExtractor and MediaCodec into 16-bit PCM
 * blocks, optionally playing them through an AudioTrack. decode runs on the calling thread until
 * the stream ends or setPlaying(false) is called, and frees its decoder and track when it returns;
 * after release no decode runs.
 */
class AudioPlayer(private val context: Context, private val uri: Uri) {
    /**
     * Checked on each pass of the decode loop and written from any thread by setPlaying or
     * release.
     */
    @Volatile
    private var playing = false
    /**
     * Once release sets this, every later decode call returns false at once; nothing clears it
     * again.
     */
    @Volatile
    private var released = false
    /**
     * Stays 0 until a decode call finds an audio track.
     */
    var sampleRate = 0
        private set
    var channelCount = 0
        private set

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun isPlaying(): Boolean = playing

    /**
     * Calls onSamples with each decoded block of interleaved samples. Returns true when the whole
     * stream was decoded, false when it was stopped, released or has no audio track.
     */
    fun decode(output: Boolean, onSamples: (ShortArray, Int, Int) -> Unit): Boolean {
        if (released) return false
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        var track: AudioTrack? = null
        try {
            extractor.setDataSource(context, uri, null)
            // Picks the lowest-numbered track whose MIME type starts with audio/. If there is
            // none, decode returns false, and the finally block still frees the extractor.
            val trackIndex =
                (0 until extractor.trackCount).firstOrNull {
                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                } ?: return false
            extractor.selectTrack(trackIndex)
            val format = extractor.getTrackFormat(trackIndex)
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(format, null, null, 0)
            codec.start()
            if (output) {
                // Only a one-channel track gets the mono mask; every other channel count gets the
                // stereo mask.
                val channelMask = if (channelCount == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
                // No mode is set, so the track streams, and its buffer size is the platform
                // minimum for this rate and mask.
                track =
                    AudioTrack.Builder()
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build(),
                        ).setAudioFormat(
                            AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(sampleRate)
                                .setChannelMask(channelMask)
                                .build(),
                        ).setBufferSizeInBytes(
                            AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT),
                        ).build()
                track.play()
            }
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            // Feeding and draining alternate in one loop. Each dequeue waits up to 10_000
            // microseconds, so a stop is seen within about two waits of 10 ms.
            while (playing) {
                if (!inputDone) {
                    val inIndex = codec.dequeueInputBuffer(10_000)
                    if (inIndex >= 0) {
                        val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                        // A negative size means no samples are left. One empty buffer flagged end
                        // of stream is queued, and after that the loop only drains output.
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outIndex = codec.dequeueOutputBuffer(info, 10_000)
                if (outIndex >= 0) {
                    val buffer = codec.getOutputBuffer(outIndex)!!
                    // Position and limit cover only this block's bytes. Two bytes make one short,
                    // so a 4096-byte block gives 2048 samples, or 1024 frames in stereo.
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    val samples = ShortArray(info.size / 2)
                    buffer.order(ByteOrder.nativeOrder()).asShortBuffer().get(samples)
                    // The samples are already copied out, so the buffer goes back to the codec
                    // before they are played or reported.
                    codec.releaseOutputBuffer(outIndex, false)
                    // Empty blocks are neither written nor reported, but their end-of-stream flag
                    // is still checked below.
                    if (samples.isNotEmpty()) {
                        track?.write(samples, 0, samples.size)
                        onSamples(samples, sampleRate, channelCount)
                    }
                    // An output block with the end-of-stream flag is the only way decode returns
                    // true.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    codec.outputFormat.let {
                        sampleRate = it.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        channelCount = it.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    }
                }
            }
            // Reached when playing was already false at the first check, or after a stop.
            return false
        } catch (e: Exception) {
            // Any exception, such as a failed setDataSource or codec creation, is printed and ends
            // decode with false.
            e.printStackTrace()
            return false
        } finally {
            // Runs on every exit, including the early return when there is no audio track. It
            // stops and frees the track first, then the codec, then the extractor.
            track?.let {
                it.stop()
                it.release()
            }
            codec?.let {
                it.stop()
                it.release()
            }
            extractor.release()
        }
    }

    /**
     * Only sets the two flags. A decode running on another thread stops at its next loop check and
     * frees its own resources.
     */
    fun release() {
        playing = false
        released = true
    }
}
