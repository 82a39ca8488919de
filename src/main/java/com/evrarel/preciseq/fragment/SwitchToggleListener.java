/*
 * Click listener that flips the given switch, so a tap on a whole row toggles it and runs the
 * switch's own change listener.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import listener.ClickListener;

public final class SwitchToggleListener extends ClickListener {
    public final SwitchCompat compat;

    @Override
    public final void onClicked(View v) {
        this.compat.setChecked(!this.compat.isChecked());
    }

    public SwitchToggleListener(SwitchCompat compat) {
        super();
        this.compat = compat;
    }
}
