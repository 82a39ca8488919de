/*
 * Block-based FFT convolver for the playback service: process() collects interleaved PCM into
 * per-channel blocks of kernelLength frames, and once a block is full it prepends the previous
 * block's tail, optionally convolves each channel with the kernel spectrum through the native
 * pffft calls, applies a gain chosen from the DSP settings and writes float samples to the output
 * buffer. loadKernel() reads the impulse response from a custom URI, a bundled resource or a
 * headphone WAV in app storage, and process() calls it whenever SettingsObserver has set
 * kernelDirty. The constructor posts a StartTask to the main looper, and process() does nothing
 * until the observer's first callback sets ready.
 */
package com.evrarel.preciseq;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;
import app.download.AppHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MyConvolver implements LifecycleOwner
{
    final public static int STATE_IDLE = 0;

    /**
     * Encoding read by process(): 3 reads signed bytes scaled by 1/128, 4 reads 32-bit floats, any
     * other value reads 16-bit shorts scaled by 1/32768.
     */
    public final int sampleFormat;
    public final int sampleRate;
    public final int channelCount;
    /**
     * When true, both kernels convolve the same input, each channel mixes in the other channel's
     * right-kernel result, and the gain is set by the resonance setting rather than the convolver
     * state.
     */
    public final boolean stereo;

    public LifecycleRegistry lifecycleRegistry;

    /**
     * FFT length for the current kernel and the native setup handle built for it; the handle is 0
     * until the first spectrum is computed and is destroyed before being replaced.
     */
    public int fftSize;
    public long FFTSetup;
    /**
     * Kernel length in frames, which is also the block size process() fills before it emits
     * output; inputOffset counts interleaved samples already stored in the current block.
     */
    public int kernelLength;
    public int inputOffset;
    public float[] leftKernel;
    public float[] rightKernel;
    /**
     * Zero-padded kernels after the forward transform, rebuilt whenever the kernel is reloaded or
     * fftSize changes.
     */
    public float[] leftSpectrum;
    public float[] rightSpectrum;
    /**
     * Per-channel rows of 2*fftSize floats: entries [0, kernelLength) hold the previous block's
     * tail and [kernelLength, 2*kernelLength) the new block; overlap carries that tail between
     * blocks.
     */
    public float[][] leftInput;
    public float[][] rightInput;
    public float[][] overlap;

    public DspSettings dspSettings;
    public Headphone headphone;
    public String headphoneId;
    public String customImpulsePath;
    /**
     * Despite the name, loadKernel stores the output of dbToAmplitude here, so it is a multiplier;
     * process() converts it back with amplitudeToDb before adding offsets.
     */
    public float gainDb;

    /**
     * kernelDirty is set by SettingsObserver and consumed by process(); ready stays false until
     * that observer first runs, so process() returns without output before then.
     */
    public boolean kernelDirty;
    public boolean ready;

    public final MediaPlaybackService service;

    static {
        // Loads the native library behind the pffft methods before any instance can call them.
        System.loadLibrary("pffft");
    }

    public MyConvolver(Context context, final int sampleRate, final int sampleFormat, final int channelCount, final boolean stereo) {
        this.sampleFormat = sampleFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.stereo = stereo;
        this.kernelDirty = true;
        this.ready = false;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // The context must be the MediaPlaybackService; any other context fails this cast.
        this.service = (MediaPlaybackService) context;
        this.dspSettings = this.service.dspSettingsLiveData.getValue();
        // Lifecycle changes and LiveData observation must happen on the main thread, so StartTask
        // is posted there instead of running here.
        new Handler(Looper.getMainLooper()).post(new StartTask(this, context));
    }

    /**
     * Takes at most the room left in the current block from byteBuffer and writes to byteBuffer2
     * only in the call that completes a block, emitting all its frames at once; other calls write
     * nothing, and bytes beyond the cap stay unread in byteBuffer.
     */
    public final void process(final ByteBuffer byteBuffer, final int byteCount, final ByteBuffer byteBuffer2) {
        final int n4 = 1;
        final boolean booleanPref = AppHelper.getBooleanPref(service, "increased_dynamic_range", true);
        final boolean customImpulse = isCustomImpulse();
        if (!this.ready) {
            return;
        }
        // Example: 16-bit stereo, 4096 bytes and kernelLength 4096 give min(2048, 8192 -
        // inputOffset) samples.
        final int min = Math.min((int) (byteCount / ((sampleFormat == 3) ? 1 : ((sampleFormat == 4) ? 4 : 2))), this.kernelLength * this.channelCount - this.inputOffset);
        int kernelDirty;
        // A dirty kernel is reloaded here on the audio path; an IOException is only logged and
        // processing continues.
        if (this.kernelDirty) {
            this.kernelDirty = false;
            kernelDirty = n4;
            try {
                this.loadKernel(this.service, this.sampleRate, this.channelCount);
            } catch (IOException ex) {
                Log.d("IOException", "" + ex.getMessage());
            }
        }
        else {
            kernelDirty = 0;
        }
        // Smallest power of two that holds the linear convolution of two kernel-length blocks
        final int fftSize2 = (int)Math.pow(2.0, Math.ceil(Math.log(this.kernelLength * 2 - 1) / Math.log(2.0)));
        int n5;
        // Rebuild when the kernel was just reloaded or the size changed; e.g. kernelLength 4096
        // gives log2(8191) just under 13, so fftSize 8192.
        if (kernelDirty != 0 || this.fftSize != fftSize2) {
            n5 = n4;
        }
        else {
            n5 = 0;
        }
        if (n5 != 0) {
            this.fftSize = fftSize2;
            Log.d("convolver", "sampleNum " + Integer.toString(min));
            Log.d("convolver", "" + Integer.toString(this.fftSize));
            // The kernel goes into a zeroed array of 2*fftSize floats, so everything after
            // kernelLength is zero padding; the old setup is freed before a new one is created.
            System.arraycopy(this.leftKernel, 0, this.leftSpectrum = new float[this.fftSize * 2], 0, this.kernelLength);
            if (this.FFTSetup != 0L) {
                pffftDestroySetup(this.FFTSetup);
            }
            this.leftSpectrum = pffftTransform(this.FFTSetup = pffftNewSetup(this.fftSize), this.leftSpectrum, this.fftSize, true, false);
            if (this.stereo) {
                System.arraycopy(this.rightKernel, 0, this.rightSpectrum = new float[this.fftSize * 2], 0, this.kernelLength);
                this.rightSpectrum = pffftTransform(this.FFTSetup, this.rightSpectrum, this.fftSize, true, false);
            }
            // Fresh input buffers drop any partial block, matching inputOffset restarting at 0.
            this.leftInput = this.createInputBuffers();
            if (this.stereo) {
                this.rightInput = this.createInputBuffers();
            }
            this.inputOffset = 0;
        }
        for (int i = 0; i < min; i += this.channelCount) {
            for (int j = 0; j < this.channelCount; ++j) {
                float c;
                if (sampleFormat == 3) {
                    c = byteBuffer.get() / 128.0f;
                }
                else if (sampleFormat == 4) {
                    c = byteBuffer.getFloat();
                }
                else {
                    c = byteBuffer.getShort() / 32768.0f;
                }
                // Each frame lands at kernelLength plus its frame index; e.g. stereo with
                // inputOffset 0 and i 4 stores both channels of frame 2 at index kernelLength + 2.
                leftInput[j % this.channelCount][this.kernelLength + (this.inputOffset + i) / this.channelCount] = c;
            }
        }
        // A block is complete once it holds kernelLength frames for every channel, that is
        // kernelLength * channelCount samples.
        if ((this.inputOffset += min) >= this.kernelLength * this.channelCount) {
            // Overlap-save: prepend the previous block's tail and keep the current tail
            for (int k = 0; k < this.channelCount; ++k) {
                System.arraycopy(this.overlap[k], 0, this.leftInput[k], 0, this.kernelLength);
                System.arraycopy(this.leftInput[k], this.inputOffset / this.channelCount, this.overlap[k], 0, this.kernelLength);
                if (this.stereo) {
                    // The right-kernel path convolves a copy of the same history-plus-block row.
                    System.arraycopy(this.leftInput[k], 0, this.rightInput[k], 0, this.leftInput[k].length);
                }
            }
            // Convolution runs for the stereo path with resonance on, or for mono with convolver
            // state 2; otherwise samples pass through with only the gain.
            final boolean b = this.stereo && this.service.isResonanceEnabled();
            if ((!this.stereo && this.dspSettings.getConvolverState(this.service) == 2) || b) {
                for (int l = 0; l < this.channelCount; ++l) {
                    // Each call returns a new row; only entries from kernelLength on are read back
                    // as output.
                    this.leftInput[l] = pffftConvolve(this.FFTSetup, this.leftInput[l], this.leftSpectrum, this.fftSize);
                    if (this.stereo) {
                        this.rightInput[l] = pffftConvolve(this.FFTSetup, this.rightInput[l], this.rightSpectrum, this.fftSize);
                    }
                }
            }
            // Convolver state 0 is unity gain, states 1 and 2 derive the gain from gainDb, and any
            // other state leaves it at 0, silencing the block.
            float n6 = 0.0f;
            this.dspSettings.getLimiterState(this.service);
            switch (this.dspSettings.getConvolverState(this.service)) {
                case 1: {
                    float n7 = 0.0f;
                    if (customImpulse) {
                        // A custom impulse in state 1 uses gainDb capped at 1.0 and skips the
                        // headphone offset.
                        n7 = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(Math.min(gainDb, 1.0f)));
                    }
                    else {
                        if (headphone != null) {
                            // The headphone's no-DSP offset is added to gainDb's amplitudeToDb
                            // value minus 0.5 when increased_dynamic_range is on (the default), or
                            // converted alone when it is off.
                            n7 = headphone.getNoDspOffsetDb();
                        }
                        if (booleanPref) {
                            n7 = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(this.gainDb) + n7 - 0.5f);
                        }
                        else {
                            n7 = AppUtil.dbToAmplitude(n7);
                        }
                    }
                    n6 = n7;
                    break;
                }
                case 0:
                    n6 = 1.0f;
                    break;
                case 2: {
                    if (customImpulse) {
                        n6 = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(gainDb));
                    }
                    else if (booleanPref) {
                        // State 2 adds 12 to gainDb's amplitudeToDb value, or uses
                        // dbToAmplitude(12) alone when increased_dynamic_range is off.
                        n6 = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(gainDb) + 12.0f);
                    }
                    else {
                        n6 = AppUtil.dbToAmplitude(12);
                    }
                    break;
                }
            }
            // Stereo mode discards the switch result: dbToAmplitude(10.5) with resonance on, unity
            // otherwise.
            if (stereo) {
                if (b) {
                    n6 = AppUtil.dbToAmplitude(10.5f);
                }
                else {
                    n6 = 1.0f;
                }
            }
            // Output follows the same interleaved order as the input but writes one float per
            // sample whatever sampleFormat is, so byteBuffer2 needs 4 * inputOffset bytes free.
            for (int n8 = 0; n8 < this.inputOffset; n8 += this.channelCount) {
                for (int n9 = 0; n9 < this.channelCount; ++n9) {
                    float n10 = this.leftInput[n9][n8 / this.channelCount + this.kernelLength] * n6;
                    if (this.stereo && b) {
                        // Each channel adds the other channel's right-kernel result scaled by
                        // dbToAmplitude(1) and the gain; with one channel, (n9 + 1) % 1 picks the
                        // same channel.
                        n10 += AppUtil.dbToAmplitude(1.0f) * (n6 * this.rightInput[(n9 + 1) % this.channelCount][n8 / this.channelCount + this.kernelLength]);
                    }
                    byteBuffer2.putFloat(n10);
                }
            }
            this.inputOffset = 0;
            // Only the left rows are reallocated; the right rows are overwritten by the copy at
            // the next full block.
            this.leftInput = this.createInputBuffers();
        }
    }

    /**
     * n is the sample rate and n2 the channel count that sizes overlap; this replaces both
     * kernels, kernelLength, gainDb and overlap, and process() rebuilds spectra afterwards because
     * the same dirty flag forces that.
     */
    public final void loadKernel(final Context context, final int n, final int n2) throws IOException {
        Log.d("setKernel", n + "" + this.headphoneId);
        // Only these five rates are marked supported; the flag is published, but loading still
        // proceeds for any rate.
        if (n == 96000 || n == 48000 || n == 44100 || n == 88200 || n == 192000) {
            this.dspSettings.setSampleRateSupported(true);
        }
        else {
            this.dspSettings.setSampleRateSupported(false);
        }
        this.service.dspSettingsLiveData.setValue(this.dspSettings);
        final byte[] b = new byte[4];
        final boolean customImpulse = this.isCustomImpulse();
        DataInputStream dataInputStream = null;
        if (customImpulse) {
            try {
                // A FileNotFoundException leaves the stream null, which leads to the unit-impulse
                // fallback.
                dataInputStream = new DataInputStream(this.service.getContentResolver().openInputStream(Uri.parse(this.customImpulsePath)));
            }
            catch (FileNotFoundException ex) {}
        }
        else if (this.stereo) {
            int n3;
            if (n == 48000) {
                // The 48 variant is used only at exactly 48000 Hz, the 44 variant for every other
                // rate.
                n3 = R.raw.reeverb2_6_lite_48;
            }
            else {
                n3 = R.raw.reeverb2_6_lite_44;
            }
            dataInputStream = new DataInputStream(context.getResources().openRawResourceFd(n3).createInputStream());
        }
        else {
            // File names use the rate in whole kHz; e.g. id X, stored version 2 and 44100 Hz try
            // X_2_44.wav, X_1_44.wav, then X_0_44.wav, stopping at the first that opens.
            final String string = "" + n / 1000;
            if (this.headphoneId != null && !this.headphoneId.isEmpty()) {
                // Try the stored headphone version first, then older versions
                int i = AppHelper.getIntPref(this.service, "headphone_version", 0);
                do {
                    try {
                        dataInputStream = new DataInputStream(new FileInputStream(new File(this.service.getFilesDir().toString(), this.headphoneId + "_" + i + "_" + string + ".wav")));
                    }
                    catch (FileNotFoundException ex2) {
                        dataInputStream = null;
                    }
                    --i;
                } while (dataInputStream == null && i >= 0);
            }
        }
        if (dataInputStream != null) {
            Log.d("dis.available()", Integer.toString(dataInputStream.available()));
            // Skip the RIFF header and the fmt chunk header up to the format tag
            dataInputStream.skip(20L);
            // Format tag 1 is read as 32-bit integer PCM and 3 as 32-bit float; the channel count
            // divides the data size and decides whether a right kernel is read.
            final short littleEndianShort = AppUtil.readLittleEndianShort(dataInputStream);
            final short littleEndianShort2 = AppUtil.readLittleEndianShort(dataInputStream);
            Log.d("formatTag", Short.toString(littleEndianShort));
            Log.d("channels", Short.toString(littleEndianShort2));
            // Skip sample rate, byte rate, block align and bits per sample
            dataInputStream.skip(12L);
            // The chunk read here is taken as the data chunk, so the file must have a 16-byte fmt
            // chunk followed directly by it; the ID is only logged.
            String string2 = (char)dataInputStream.readByte() + "";
            for (int l = 1; l < 4; ++l) {
                string2 += (char)dataInputStream.readByte();
            }
            Log.d("chunkID", string2);
            dataInputStream.read(b);
            final long bytesToUnsignedInt = AppUtil.bytesToUnsignedInt(b);
            Log.d("File size (data)", Long.toString(bytesToUnsignedInt));
            // Samples are taken as 4 bytes each: e.g. 262144 data bytes with 2 channels give
            // kernelLength 32768.
            this.leftKernel = new float[this.kernelLength = (int)bytesToUnsignedInt / 4 / littleEndianShort2];
            this.rightKernel = new float[this.kernelLength];
            float n4 = 0.0f;
            // A file that ends before the size its header gives keeps the samples it holds; the rest stay zero.
            for (int n5 = 0; n5 < this.kernelLength && dataInputStream.available() >= 4 * littleEndianShort2; ++n5) {
                if (littleEndianShort == 1) {
                    // Scales a little-endian 32-bit integer by about 2^-31, so full scale maps to
                    // roughly -1..1.
                    this.leftKernel[n5] = Integer.reverseBytes(dataInputStream.readInt()) * 4.656613E-10f;
                }
                else if (littleEndianShort == 3) {
                    this.leftKernel[n5] = Float.intBitsToFloat(Integer.reverseBytes(dataInputStream.readInt()));
                }
                // Only a two-channel file fills rightKernel; otherwise it stays zero.
                if (littleEndianShort2 == 2) {
                    if (littleEndianShort == 1) {
                        this.rightKernel[n5] = Integer.reverseBytes(dataInputStream.readInt()) * 4.656613E-10f;
                    }
                    else if (littleEndianShort == 3) {
                        this.rightKernel[n5] = Float.intBitsToFloat(Integer.reverseBytes(dataInputStream.readInt()));
                    }
                }
                n4 += Math.abs(this.leftKernel[n5]);
            }
            // 1/n4 is the inverse absolute sum of the left kernel, which keeps a full-scale input
            // within full scale after convolution; non-custom mono subtracts a further 26 from its
            // amplitudeToDb value.
            if (customImpulse) {
                this.gainDb = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(1.0f / n4));
            }
            else {
                float n6;
                if (stereo) {
                    n6 = 0.0f;
                }
                else {
                    n6 = -26.0f;
                }
                this.gainDb = AppUtil.dbToAmplitude(AppUtil.amplitudeToDb(1.0f / n4) + n6);
            }
            // overlap starts at zero, so the first block after a load uses silent history.
            this.overlap = new float[n2][this.kernelLength];
            dataInputStream.close();
        }
        else {
            Log.d("setKernel", "no kernel file");
            // Fall back to a unit impulse
            final int n7 = 8192;
            this.leftKernel = new float[n7];
            this.rightKernel = new float[n7];
            this.leftKernel[3] = AppUtil.dbToAmplitude(0.0f);
            this.rightKernel[3] = AppUtil.dbToAmplitude(0.0f);
            this.kernelLength = this.leftKernel.length / 2;
            float n8;
            if (this.stereo) {
                n8 = 0.0f;
            }
            else {
                n8 = -23.0f;
            }
            this.gainDb = AppUtil.dbToAmplitude(n8 + 0.0f);
            this.overlap = new float[n2][this.kernelLength];
        }
        // Only mono mode publishes its gain to the service's volume LiveData, again by casting the
        // context.
        if (!this.stereo) {
            ((MediaPlaybackService)context).volumeLiveData.setValue(this.gainDb);
        }
        Log.d("amplitudeMultiplier", AppUtil.amplitudeToDb(this.gainDb) + "");
        Log.d("convolverKernel", Integer.toString(this.leftKernel.length));
        Log.d("convolveSize", Integer.toString(this.kernelLength));
    }

    public final float[][] createInputBuffers() {
        return new float[channelCount][fftSize * 2];
    }

    /**
     * The custom impulse is used only when the id is custom_impulse and the develop_mode
     * preference is on.
     */
    public final boolean isCustomImpulse() {
        return "custom_impulse".equals(headphoneId) && AppHelper.getBooleanPref(service, "develop_mode", false);
    }

    @Override
    public final void finalize() throws Throwable {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            }
        });
        if (this.FFTSetup != 0L) {
            pffftDestroySetup(this.FFTSetup);
        }
        super.finalize();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * A setup handle for one FFT size must exist before transforms or convolutions of that size,
     * and each handle is destroyed once.
     */
    public static native long pffftNewSetup(final int size);

    public static native void pffftDestroySetup(final long setup);

    public static native float[] pffftTransform(final long setup, final float[] data, final int size, final boolean forward, final boolean ordered);

    private static native float[] pffftConvolve(final long setup, final float[] input, final float[] kernelSpectrum, final int size);
}
