/*
 * Shows a single-choice dialog for the album list layout when the preference is clicked. The view
 * model's two-column flag picks the preselected entry, and AlbumViewDialogListener handles the
 * pick.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

public final class AlbumViewClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle(R.string.change_album_view);
        app.callbacks.DataViewModel viewModel = AppUtil.obtainMainViewModel(fragment.requireActivity());
        // Index 1 is checked when the flag is true and index 0 otherwise. The flag must already
        // hold a value, because unboxing a null Boolean throws NullPointerException.
        builder.setSingleChoiceItems(R.array.album_view_type, ((Boolean) viewModel.getAlbumTwoColumnsFlag().getValue()).booleanValue() ? 1 : 0,
                new AlbumViewDialogListener(viewModel));
        builder.create().show();
        // Returning true marks the click as handled.
        return true;
    }

    public AlbumViewClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
