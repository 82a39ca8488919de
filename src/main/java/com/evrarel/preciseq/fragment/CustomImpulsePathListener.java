package com.evrarel.preciseq.fragment;

import android.content.Intent;

import androidx.preference.Preference;

/**
 * Lets the user pick a custom impulse file. The result comes back to MainActivity.onActivityResult
 * as request 42, which stores the file's URI as custom_impulse_path and re-applies the DSP.
 */
public final class CustomImpulsePathListener implements Preference.OnPreferenceClickListener {
    public static final int REQUEST_CUSTOM_IMPULSE = 42;
    public final SettingsFragment fragment;

    public CustomImpulsePathListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");
        fragment.requireActivity().startActivityForResult(intent, REQUEST_CUSTOM_IMPULSE);
        return true;
    }
}
