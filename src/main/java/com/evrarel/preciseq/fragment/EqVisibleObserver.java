package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

/**
 * Follows PlaybackViewModel.visible, the flag that disables the convolver switch (see
 * DspSettingsObserver2), and re-evaluates the switch with the current DSP settings.
 */
public final class EqVisibleObserver implements Observer<Boolean> {
    public final DspFragment fragment;

    public EqVisibleObserver(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean disabled) {
        DspSettings settings = AppUtil.obtainMainViewModel(fragment.requireActivity()).getDspSettings().getValue();
        if (settings != null) {
            DspFragment.updateConvolverSwitch(fragment, settings, disabled);
        }
    }
}
