/*
 * Opens the folder-visibility dialog whenever the bound preference is clicked, showing it through
 * the settings fragment's parent fragment manager.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;

public final class ChooseFolderPreferenceListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public ChooseFolderPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The dialog is shown under the tag "chooseFolderVisibility", and returning true reports
        // the click as handled.
        new FillWidthDialogFragment(R.layout.choose_folder_visibility, false).show(this.fragment.getParentFragmentManager(), "chooseFolderVisibility");
        return true;
    }
}
