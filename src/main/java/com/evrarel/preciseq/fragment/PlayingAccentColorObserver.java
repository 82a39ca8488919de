/*
 * On each DSP settings change, refreshes the fragment's DSP tab title using the color currently
 * held by accentColor.
 */
package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;

public final class PlayingAccentColorObserver implements Observer {
    public final PlayingFragment fragment;
    public final androidx.lifecycle.s_2 accentColor;

    public PlayingAccentColorObserver(PlayingFragment playingFragment, androidx.lifecycle.s_2 accentColor) {
        this.fragment = playingFragment;
        this.accentColor = accentColor;
    }

    @Override
    public final void onChanged(Object obj) {
        DspSettings dspSettings = (DspSettings) obj;
        Integer color = (Integer) this.accentColor.d();
        PlayingFragment playingFragment = this.fragment;
        // When accentColor holds no value yet, the colorAccent resource is used instead, so the
        // title is always given a color.
        playingFragment.updateDspTabTitle(dspSettings,
                color == null ? playingFragment.getContext().getColor(R.color.colorAccent) : color.intValue());
    }
}
