/*
 * TrialCallback whose onContinue calls MainActivity.startGlobalEq with the context of the owning
 * listener's fragment and Boolean.FALSE.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import app.callbacks.MainActivity;

public final class PurchaseResetCallback implements PurchaseUtil.TrialCallback {
    public final ResonanceSwitchChangeListener owner;

    public PurchaseResetCallback(ResonanceSwitchChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onContinue() {
        // requireContext throws IllegalStateException if the fragment is detached.
        Context context = this.owner.fragment.requireContext();
        MainActivity.startGlobalEq(context, Boolean.FALSE);
    }
}
