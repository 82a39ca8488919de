/*
 * Dialog button listener that deletes one preset through PeqPreset.deletePreset and then calls
 * notifyDataSetChanged on the owning adapter.
 */
package com.evrarel.preciseq.fragment;

import android.content.DialogInterface;

import com.evrarel.preciseq.model.PeqPreset;

public final class DeletePresetClickListener implements DialogInterface.OnClickListener {
	public final int presetIndex;
	public final PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner;

	public DeletePresetClickListener(PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner, int presetIndex) {
		this.owner = owner;
		this.presetIndex = presetIndex;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// presetIndex is one higher than the index passed on; for example 3 deletes preset 2.
		PeqPreset.deletePreset(owner.fragment.getContext(), presetIndex - 1);
		owner.notifyDataSetChanged();
	}
}
