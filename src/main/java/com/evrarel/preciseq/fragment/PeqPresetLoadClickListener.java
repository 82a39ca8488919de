/*
 * When a preset row is clicked, loads that stored PEQ preset into a new editor for the dialog
 * fragment's context. The editor then persists the preset and selects its first band, or none if
 * the preset is empty. Finally the fragment's band list is notified and the fragment is dismissed.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;
import android.view.View;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.model.PeqPreset;

public final class PeqPresetLoadClickListener extends ig.b_2 {
    public final PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter dialog;
    public final int slot;

    public PeqPresetLoadClickListener(PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter dialog, int slot) {
        super();
        this.dialog = dialog;
        this.slot = slot;
    }

    @Override
    public final void a(View view) {
        int slot;
        Context context = this.dialog.fragment.getContext();
        PeqParameter.PeqEditor peqEditor = PeqParameter.PeqEditor.EditorCompanion.create(context);
        Context context2 = this.dialog.fragment.getContext();
        // slot counts from one while PeqPreset.getPeqParameters takes slot - 1, so slot 1 loads
        // preset 0.
        int position = this.slot - 1;
        slot = position;
        peqEditor.parameters = PeqPreset.getPeqParameters(context2, slot);
        // persist comes after the parameters are replaced, so it acts on the loaded preset.
        peqEditor.persist();
        PeqParameter current = null;
        // An empty preset leaves the selection null instead of calling getParameter(0).
        if (peqEditor.getParameterCount() > 0) {
            PeqParameter peqParameter = peqEditor.getParameter(0);
            current = peqParameter;
        }
        peqEditor.setSelected(current);
        this.dialog.fragment.bandAdapter.notifyDataSetChanged();
        this.dialog.fragment.dismiss();
    }
}
