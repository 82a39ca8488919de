/*
 * Named snapshots of parametric EQ parameters, stored as one JSON array in preferences under
 * "peq_presets". Each operation reads the whole list, changes it and writes it back, so positions
 * are list indices and shift after a deletion. A new preset takes the current parameters from
 * PeqParameter.getPeqParameters when constructed. Loading puts a preset's parameters into an
 * editor, persists them and selects the first one.
 */
package com.evrarel.preciseq.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;

import app.download.AppHelper;

import json.JsonMapper;

import java.util.ArrayList;
import java.util.Arrays;

@Keep
public class PeqPreset {
    private static final String SHARED_PREFERENCE_KEY = "peq_presets";
    public ArrayList<PeqParameter> peqParameters;
    public String name;

    public PeqPreset(Context context, String name) {
        this.name = name;
        // Captures whatever parameters are current at construction, so add and overwrite both
        // record the live settings.
        this.peqParameters = PeqParameter.getPeqParameters(context).parameters;
    }

    public static void addPeqPreset(Context context, String name) {
        ArrayList<PeqPreset> presets = getPeqPresets(context);
        presets.add(new PeqPreset(context, name));
        saveToSharedPreferences(context, presets);
    }

    public static void deletePreset(Context context, int position) {
        ArrayList<PeqPreset> presets = getPeqPresets(context);
        // Removal is by index; later presets move down one, and an index out of range throws
        // IndexOutOfBoundsException.
        presets.remove(position);
        saveToSharedPreferences(context, presets);
    }

    public static ArrayList<PeqPreset> getPeqPresets(Context context) {
        String data = AppHelper.getStringPref(context, SHARED_PREFERENCE_KEY);
        PeqPreset[] presets = new JsonMapper().fromJson(data, PeqPreset[].class);
        // A null parse result gives an empty list. The other branch wraps Arrays.asList in a new
        // ArrayList because the former is fixed-size, and add or remove on it would throw
        // UnsupportedOperationException.
        if (presets == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(presets));
        }
    }

    public static void overwritePreset(Context context, int position) {
        ArrayList<PeqPreset> presets = getPeqPresets(context);
        // Keeps the old name and replaces only the parameters with the current ones.
        String name = presets.get(position).getName();
        presets.set(position, new PeqPreset(context, name));
        saveToSharedPreferences(context, presets);
    }

    /** The View editor's names: the editor given is the shared one the presets are taken from and loaded into. */
    public static void savePeq(Context context, PeqParameter.PeqEditor editor, String name) {
        addPeqPreset(context, name);
    }

    public static void overwritePreset(Context context, int position, PeqParameter.PeqEditor editor) {
        overwritePreset(context, position);
    }

    public static void loadPreset(Context context, int position, PeqParameter.PeqEditor editor) {
        editor.parameters = getPeqParameters(context, position);
        // Order matters: parameters are replaced, then persisted, then selection moves to the
        // first parameter, or null when the preset is empty.
        editor.persist();
        editor.setSelected(editor.getParameterCount() > 0 ? editor.getParameter(0) : null);
    }

    public static void saveToSharedPreferences(Context context, ArrayList<PeqPreset> presets) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SHARED_PREFERENCE_KEY, new JsonMapper().toJson(presets));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static ArrayList<PeqParameter> getPeqParameters(Context context, int which) {
        // An index out of range throws; the returned list is the one held by the freshly parsed
        // preset.
        return getPeqPresets(context).get(which).peqParameters;
    }

    public String getName() {
        return name;
    }

}
