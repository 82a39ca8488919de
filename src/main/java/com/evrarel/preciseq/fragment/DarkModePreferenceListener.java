/*
 * Shows a single-choice dark-mode dialog for the settings fragment. It preselects the index
 * ThemeUtils reports, and when an item is picked it stores that index under "dark_mode", closes
 * the dialog and reapplies dark mode.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.preference.Preference;

import app.download.AppHelper;
import com.evrarel.preciseq.R;
import theme.ThemeUtils;

public final class DarkModePreferenceListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public DarkModePreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext());
        builder.setTitle(R.string.dark_mode);
        // The choices come from R.array.dark_mode_type, so the saved int is a position in that
        // array, for example 1 for its second entry.
        builder.setSingleChoiceItems(R.array.dark_mode_type, ThemeUtils.getDarkModeIndex(this.fragment.getContext()), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                AppHelper.putIntPref(DarkModePreferenceListener.this.fragment.getContext(), "dark_mode", i);
                dialogInterface.dismiss();
                ThemeUtils.applyDarkMode(DarkModePreferenceListener.this.fragment.getContext());
            }
        });
        builder.create().show();
        // Returning true marks the click as handled.
        return true;
    }
}
