package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

/**
 * Follows PlaybackViewModel.loading, which is set while a headphone impulse is downloading or a
 * custom impulse is being applied: the convolver switch is held while loading, and the headphone
 * summary is read again once it ends.
 */
public final class EqLoadingObserver implements Observer<Boolean> {
    public final DspFragment fragment;

    public EqLoadingObserver(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean loading) {
        fragment.convolverSwitch.setEnabled(!loading);
        if (!loading) {
            fragment.updateHeadphoneSummary();
        }
    }
}
