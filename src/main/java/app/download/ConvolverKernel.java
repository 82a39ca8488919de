/*
 * Builds the EQ arrays and the frequency grid for the PEQ graph, and measures an EQ's frequency
 * response by running two seconds of signal through the native PEQ processor and taking an FFT.
 * getEqs gathers five EQ arrays from the PEQ editor and, when the convolver is on, folds the
 * headphone target curve into the first one. computeKernelCurve takes such arrays, feeds a unit
 * impulse or a headphone kernel read from a WAV file through them, and returns (Hz, dB) points. A
 * failed kernel load falls back to the unit impulse, and the kernel path also stores a kernel gain
 * and an upward offset preference. buildFrequencies computes its grid once and caches it in a
 * static field.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.android.exoplayer2.audio.MyPeqAudioProcessor;
import com.evrarel.preciseq.MyConvolver;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class ConvolverKernel {

    /**
     * Grid returned by buildFrequencies; null until the first call, then the same array is handed
     * to every later caller.
     */
    public static float[] cachedValues;
    public static float[] cachedLevels;
    /** The 101 log-spaced frequencies of the PEQ graph, built once by the first graph. */
    public static float[] frequencyPoints;

    /**
     * Starts from five empty arrays so callers get the expected shape when the PEQ is off; the
     * editor's matrix replaces them when forcePeq is set or the peq_button preference is on.
     * Returns null only when the view model has no DSP settings yet.
     */
    public static float[][][] getEqs(ComponentActivity activity, PeqParameter.PeqEditor peqEditor, boolean forcePeq, boolean includeTargetCurve) {
        float[][][] eqs = new float[5][0][0];
        if (forcePeq || AppHelper.getBooleanPref(activity, "peq_button", false)) {
            eqs = peqEditor.toEqMatrix();
        }
        DspSettings dspSettings = AppUtil.obtainMainViewModel(activity).getDspSettings().getValue();
        if (dspSettings == null) {
            return null;
        }
        // A custom impulse counts as inactive here, so the headphone target curve is folded in
        // only for other headphone selections, only on request, and only into eqs[0].
        boolean isActive = (dspSettings.isConvolverActive(activity) && !"custom_impulse".equals(AppHelper.getStringPref(activity, "headphone_selection")));
        Log.d("getEqs", "isActive " + isActive + " includeTargetCurve " + includeTargetCurve);
        if (isActive && includeTargetCurve) {
            eqs[0] = MyPeqAudioProcessor.applyHeadphoneEq(activity, eqs[0], isActive, null);
        }
        return eqs;
    }

    /**
     * The frequencies 2hz to 500hz are evenly distributed on the Log2 axis (indices 0 to 50).
     * Above 500hz they rise linearly in steps of 19.5hz up to 20000hz.
     *
     * @return An array of 1051 float values, cached after the first call.
     */
    public static synchronized float[] buildFrequencies() {
        if (cachedValues != null) {
            return cachedValues;
        }
        // Index 0 is 2 Hz, indices 1 to 50 are log-spaced up to 500 Hz, and indices 51 to 1050 add
        // 1000 linear points, so n is 1 + 50 + 1000.
        int n = 1051;
        float[] frequencies = new float[n];
        float startFreq = 2;
        frequencies[0] = startFreq;
        float endFreq = 500;
        float t = 50f;
        int iMax = (int) t;
        // Each step multiplies by 250^(1/50), about 1.117, so index 1 is about 2.23 Hz and index
        // 50 lands on 500 Hz.
        for (int i = 1; i < iMax + 1; i++) {
            // x = 2^((log2(end) - log2(start)) * i / t + log2(start))
            float x = (float) Math.pow(2.0, (((Math.log(endFreq) / Math.log(2)) - (Math.log(startFreq) / Math.log(2))) * i / t + (Math.log(startFreq) / Math.log(2))));
            frequencies[i] = x;
        }
        iMax = 1000 + 51;
        startFreq = 500;
        endFreq = 20000;
        t = 1000f;
        for (int i = 51; i < iMax; i++) {
            // Computes (i - 50) * 19.5 + 500: index 51 gives 519.5 Hz and index 1050 gives exactly
            // 20000 Hz, so 500 Hz is not repeated.
            float x = ((i - 50) * (endFreq - startFreq) / t) + startFreq;
            frequencies[i] = x;
        }

        // The method is synchronized, so threads calling it together before the cache is set
        // cannot each build and store their own array.
        cachedValues = frequencies;
        return frequencies;
    }

    public static ArrayList<float[]> computeDefaultCurve(Context context, float[][][] eqs) {
        // Uses 32 kHz and no kernel, so the curve is the response of the EQ arrays alone to a unit
        // impulse.
        return computeKernelCurve(context, 32000, false, eqs);
    }

    /**
     * Frequency response (Hz, dB) of the EQ applied to a unit impulse, or to the
     * selected headphone kernel when setKernel is set.
     */
    public static ArrayList<float[]> computeKernelCurve(Context context, int fs, boolean setKernel, float[][][] eqs) {
        // Two seconds of samples at 4 bytes per float; for fs = 48000 this is 96000 taps and
        // 384000 bytes in each direct buffer.
        int numTaps = 2 * fs;
        // The native EQ handle created here is released by freeEq at the end of this method.
        long handle = MyPeqAudioProcessor.initializeEq(fs, 1, 4096, new float[]{0, 0, 0, 0}, eqs[0], eqs[1], eqs[2], eqs[3], eqs[4], true);
        int bytesPerSample = 4;
        // Rate in kHz by integer division, used in kernel file names: 44100 gives "44", 88200
        // gives "88".
        String fsStr = Integer.toString(fs / 1000);
        ByteBuffer inBuffer = ByteBuffer.allocateDirect(numTaps * bytesPerSample).order(ByteOrder.nativeOrder());
        if (setKernel) {
            DataInputStream inputStream = null;
            try {
                String name = AppHelper.getSelectedHeadphone(context).getId();
                Log.d("setKernel", " " + fs + " " + name);

                // Only these rates have kernel files; any other rate, like the convolver being
                // off, throws so the catch block installs the plain impulse instead.
                if (fs != 96000 && fs != 48000 && fs != 44100 && fs != 88200 && fs != 192000) {
                    throw new NullPointerException("fs not supported");
                }
                if (context instanceof ComponentActivity) {
                    ComponentActivity activity = (ComponentActivity) context;
                    if (!AppUtil.obtainMainViewModel(activity).getDspSettings().getValue().isConvolverActive(context)) {
                        throw new NullPointerException("convolver off");
                    }
                }
                // A user-chosen impulse file is opened through the content resolver only in
                // develop mode; if it cannot be opened the stream stays null and the no-kernel
                // branch below throws.
                if ("custom_impulse".equals(name) && AppHelper.getBooleanPref(context, "develop_mode", false)) {
                    Uri uri = Uri.parse(AppHelper.getStringPref(context, "custom_impulse_path"));
                    try {
                        inputStream = new DataInputStream(context.getContentResolver().openInputStream(uri));
                    } catch (FileNotFoundException e) {
                        inputStream = null;
                    }
                } else if (name != null && !name.isEmpty()) {
                    // Kernel files are named id_version_kHz.wav; with a stored version of 2 at
                    // 44100 Hz the loop tries id_2_44.wav, then id_1_44.wav, then id_0_44.wav,
                    // stopping at the first that opens.
                    int headphoneVersion = AppHelper.getIntPref(context, "headphone_version", 0);
                    // fall back to older kernel versions until a file is found
                    do {
                        File kernelFile = new File(context.getFilesDir().toString(), name + "_" + headphoneVersion + "_" + fsStr + ".wav");
                        inputStream = null;
                        try {
                            inputStream = new DataInputStream(new FileInputStream(kernelFile));
                        } catch (FileNotFoundException e) {
                            // try the previous version
                        }
                        headphoneVersion--;
                    } while (inputStream == null && headphoneVersion >= 0);
                }

                if (inputStream != null) {
                    DataInputStream dis = inputStream;
                    Log.d("dis.available()", Integer.toString(dis.available()));

                    // Offsets follow the canonical 44-byte WAV header: format tag at byte 20,
                    // channel count at 22, data chunk ID at 36 and data size at 40.
                    dis.skip(20); // jump to the format tag
                    short formatTag = AppUtil.readLittleEndianShort(dis);
                    short channels = AppUtil.readLittleEndianShort(dis);
                    Log.d("formatTag", Short.toString(formatTag));
                    Log.d("channels", Short.toString(channels));
                    dis.skip(12); // jump to the data chunk ID
                    String chunkID = "" + (char) dis.readByte() + (char) dis.readByte() + (char) dis.readByte() + (char) dis.readByte();
                    Log.d("chunkID", chunkID);
                    byte[] fileSizeBytes = new byte[4];
                    dis.read(fileSizeBytes);
                    long fileSize = AppUtil.bytesToUnsignedInt(fileSizeBytes);

                    Log.d("File size (data)", Long.toString(fileSize));
                    float sum = 0;
                    // The frame count is data bytes / 4 / channels, so each sample is taken as 4
                    // bytes; only tag 1 (32-bit integer PCM) and tag 3 (32-bit float) write into
                    // the buffer.
                    for (int i = 0; i < ((int) (fileSize)) / bytesPerSample / channels; i++) {
                        float f2 = 0;
                        // WAV data is little-endian, so readInt's big-endian result is
                        // byte-reversed; the factor is 1/2^31, mapping the integer range onto [-1,
                        // 1).
                        if (formatTag == 1) {
                            // int value to float conversion
                            f2 = (float) (Integer.reverseBytes(dis.readInt())) * 4.656613e-10f;
                            inBuffer.putFloat(f2);
                        } else if (formatTag == 3) {
                            f2 = Float.intBitsToFloat((Integer.reverseBytes(dis.readInt())));
                            inBuffer.putFloat(f2);
                        }
                        if (channels == 2) {
                            dis.readInt(); // skip the second channel
                        }
                        // Accumulates the absolute values of the kept samples, the kernel's L1
                        // norm, which sets the gain below.
                        sum += Math.abs(f2);
                    }

                    dis.close();

                    // The stored kernel gain is the dB value of 1/sum lowered by 26 dB; a loaded
                    // kernel sets the upward offset preference to -12 dB, while the fallback sets
                    // it to 0.
                    AppUtil.setKernelGainDb(AppUtil.amplitudeToDb(1 / sum) + -26f);
                    float upwardOffset = -12f;

                    Log.d("DspUtil", "AMPLITUDE_UPWARD_OFFSET_KEY " + upwardOffset + " db");
                    AppHelper.putFloatPref(context, "amplitude_upward_offset", upwardOffset);
                } else {
                    // Throwing routes the missing-file case into the same impulse fallback as the
                    // other failures.
                    throw new NullPointerException("no kernel file");
                }
            } catch (NullPointerException | IOException e) {
                // Byte index limit/2 is sample fs, the middle of the 2 s buffer. An absolute put
                // does not move the position, and a partly read kernel may have filled part of the
                // buffer, so the buffer is zeroed and the position is reset here.
                inBuffer.clear();
                inBuffer.put(new byte[inBuffer.capacity()]);
                inBuffer.putFloat(inBuffer.limit() / 2, 1);
                inBuffer.position(0);
                AppHelper.putFloatPref(context, "amplitude_upward_offset", 0f);
            } finally {
                // A read that threw skipped dis.close(), so the stream is closed here too.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } else {
            // Unit impulse at sample fs, the middle of the buffer; all other samples stay zero
            // from allocateDirect.
            inBuffer.putFloat(inBuffer.limit() / 2, 1);
        }

        // Both paths must leave position 0 so processSignal reads from the first sample.
        inBuffer.position(0);
        ByteBuffer outBuffer = ByteBuffer.allocateDirect(numTaps * bytesPerSample).order(ByteOrder.nativeOrder());
        MyPeqAudioProcessor.processSignal(handle, numTaps, inBuffer, 0, outBuffer, 0);
        // Restricts the output to numTaps floats, so asFloatBuffer sees exactly the processed
        // signal.
        outBuffer.limit(outBuffer.position() + numTaps * bytesPerSample);

        // Holds 2 * numTaps floats; the first numTaps receive the processed signal and the rest
        // stay zero before the pffft call.
        float[] kernelFft = new float[2 * numTaps];
        FloatBuffer kernelFb = outBuffer.asFloatBuffer();
        kernelFb.get(kernelFft, 0, numTaps);
        long setup = MyConvolver.pffftNewSetup(kernelFft.length / 2);
        kernelFft = MyConvolver.pffftTransform(setup, kernelFft, kernelFft.length / 2, true, !false);
        MyConvolver.pffftDestroySetup(setup);
        // Bins 0 to numTaps/2 reach up to Nyquist, each read from an interleaved real and
        // imaginary pair.
        float[] magnitudes = new float[numTaps / 2 + 1];
        for (int i = 0; i < magnitudes.length; i++) {
            magnitudes[i] = (float) Math.sqrt(Math.pow((double) kernelFft[i * 2], 2) + Math.pow((double) kernelFft[i * 2 + 1], 2));
        }

        ArrayList<float[]> kernelCurve = new ArrayList<>();
        for (int i = 0; i < magnitudes.length; i++) {
            float y = AppUtil.amplitudeToDb(Math.abs(magnitudes[i]));
            // Bin spacing is fs / numTaps = 0.5 Hz at any rate; at 48000 Hz bins 40 to 48000 cover
            // 20 Hz to 24000 Hz and are kept, and lower bins are dropped.
            float x = (fs / (float) numTaps) * i;
            if (x >= 20 && x <= fs / (float) 2) {
                kernelCurve.add(new float[]{x, y});
            }
        }

        // Freed only after the output has been copied out, since processSignal needs the handle.
        MyPeqAudioProcessor.freeEq(handle);

        return kernelCurve;
    }
}
