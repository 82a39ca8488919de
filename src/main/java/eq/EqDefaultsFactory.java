package eq;

import android.content.Context;

import app.download.AppHelper;

import com.evrarel.preciseq.R;

/**
 * The EQ step bands of a headphone type, stored under the keys FirebaseLogger reports: in-ear has three (bass, mid,
 * treble), open and closed over-ear four each (bass, mid brightness, mid thickness, treble). Each band is a peak row
 * [frequency, gain, q]; a stored step is half a dB.
 */
public final class EqDefaultsFactory {
    private static final EqDefaultsFactory IN_EAR = new EqDefaultsFactory(
            new String[]{"in_ear_bass", "in_ear_mid", "in_ear_treble"},
            new int[]{R.integer.eq_bass_default, R.integer.eq_mid_default, R.integer.eq_treble_default},
            new float[]{100f, 1000f, 8000f}, R.array.eq_in_ear_labels);
    private static final EqDefaultsFactory OPEN_BACK = new EqDefaultsFactory(
            new String[]{"over_ear_open_back_bass", "over_ear_open_back_mid_brightness",
                    "over_ear_open_back_mid_thickness", "over_ear_open_back_treble"},
            new int[]{R.integer.eq_bass_default, R.integer.eq_brightness_default, R.integer.eq_thickness_default,
                    R.integer.eq_treble_default},
            new float[]{100f, 3000f, 300f, 8000f}, R.array.eq_over_ear_labels);
    private static final EqDefaultsFactory CLOSED_BACK = new EqDefaultsFactory(
            new String[]{"over_ear_closed_back_bass", "over_ear_closed_back_mid_brightness",
                    "over_ear_closed_back_mid_thickness", "over_ear_closed_back_treble"},
            OPEN_BACK.defaultResIds, OPEN_BACK.frequencies, R.array.eq_over_ear_labels);

    public final String[] keys;
    public final int[] defaultResIds;
    public final float[] frequencies;
    /** The integer resources of the default steps, as the seek bar binders read them. */
    public final int[] levels;
    /** A string array: per band the lines describing a boost and a cut. */
    public final int labelArrayRes;

    private EqDefaultsFactory(String[] keys, int[] defaultResIds, float[] frequencies, int labelArrayRes) {
        this.keys = keys;
        this.defaultResIds = defaultResIds;
        this.frequencies = frequencies;
        this.levels = defaultResIds;
        this.labelArrayRes = labelArrayRes;
    }

    /** Null for an unknown type. */
    public static EqDefaultsFactory forType(int type) {
        switch (type) {
            case 0:
                return IN_EAR;
            case 1:
                return OPEN_BACK;
            case 2:
                return CLOSED_BACK;
            default:
                return null;
        }
    }

    public static EqDefaultsFactory forHeadphoneType(int type) {
        return forType(type);
    }

    /** The bands at the stored steps while the EQ switch is on, else at the default ones (as MyPeqAudioProcessor's levels). */
    public float[][] getEq(Context context) {
        float[][] bands = new float[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            int def = context.getResources().getInteger(defaultResIds[i]);
            int step = AppHelper.getBooleanPref(context, "eq_switch", false) ? AppHelper.getIntPref(context, keys[i], def) : def;
            bands[i] = new float[]{frequencies[i], step / 2.0F, 0.7F};
        }
        return bands;
    }

    /** The bands at the default steps. */
    public float[][] getDefaultEq(Context context) {
        float[][] bands = new float[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            bands[i] = new float[]{frequencies[i], context.getResources().getInteger(defaultResIds[i]) / 2.0F, 0.7F};
        }
        return bands;
    }
}
