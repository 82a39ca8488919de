/*
 * CreatePresetClickListener answers a click from the preset adapter by opening an input dialog
 * titled with the create_new_preset string and labelled with the preset string. Confirming the
 * dialog adds a preset under the typed name and then refreshes the adapter; cancelling does
 * nothing. Both the context and the child fragment manager come from the owner adapter's fragment.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import listener.ClickHandler;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PeqPreset;
import com.evrarel.preciseq.util.ViewUtil;

public final class CreatePresetClickListener extends ClickHandler {
    public CreatePresetClickListener(PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void handleClick(View view) {
        ViewUtil.InputDialogFragment dialog = new ViewUtil.InputDialogFragment(owner.fragment.getContext(), owner.fragment.getString(R.string.create_new_preset), owner.fragment.getString(R.string.preset), new ViewUtil.InputDialogFragment.InputCallback() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onConfirm(String name) {
                // The add comes before the refresh. The name is passed on exactly as typed, so an
                // empty or repeated name reaches addPeqPreset unchanged.
                PeqPreset.addPeqPreset(owner.fragment.getContext(), name);
                owner.notifyDataSetChanged();
            }
        });
        FragmentManager fragment = owner.fragment.getChildFragmentManager();
        // The tag "newPreset" identifies the dialog within the owner fragment's child fragment
        // manager.
        dialog.show(fragment, "newPreset");
    }

    public final PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner;
}
