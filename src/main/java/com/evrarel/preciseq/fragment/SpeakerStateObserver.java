/*
 * Shows the fragment's headphoneUnplugged item when an incoming non-null DspSettings reports
 * isSpeaker for the fragment's context, and hides it otherwise.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;

public final class SpeakerStateObserver implements androidx.lifecycle.t_2 {
    public final DspFragment fragment;

    public SpeakerStateObserver(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        DspSettings dspSettings = (DspSettings) value;
        // A null value is ignored, so the item keeps its previous visibility.
        if (dspSettings != null) {
            boolean isSpeaker = dspSettings.isSpeaker(this.fragment.getContext());
            this.fragment.headphoneUnplugged.setVisible(isSpeaker);
        }
    }
}
