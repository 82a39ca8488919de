/*
 * Preference click handler that navigates with the fragment's nav controller along
 * R.id.action_settingsFragment_to_globalEqAppListFragment, passing an empty Bundle and no options
 * or extras.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.preference.Preference;

import com.evrarel.preciseq.R;

import androidx.navigation.Navigation;

public final class SettingsPreferenceClickHandler implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public SettingsPreferenceClickHandler(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Bundle args = new Bundle();
        // requireView throws an IllegalStateException when the fragment has no view, so this must
        // run only while the fragment's view exists.
        NavController navController = Navigation.findNavController(this.fragment.requireView());
        navController.navigate(R.id.action_settingsFragment_to_globalEqAppListFragment, args, (NavOptions) null, (Navigator.Extras) null);
        // Returning true marks the click as handled by this listener.
        return true;
    }
}
