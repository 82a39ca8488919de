/*
 * Trial callback that, on continue, applies the DSP state for the captured trial flag. It then
 * stores, under resonance_trial_end_ts, the RSA-encrypted string of a timestamp 30 seconds ahead
 * of now.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class TrialEndCallback implements PurchaseUtil.TrialCallback {
    public final TrialSwitchChangeListener owner;
    public final boolean isTrial;

    @Override
    public final void onContinue() {
        owner.applyDspState(isTrial);

        try {
            // For example, a current time of 1000 ms is stored as the encrypted string "31000".
            gg.b_2.v(owner.fragment.requireContext(), "resonance_trial_end_ts", AppUtil.rsaEncryptWithKey(Long.toString(System.currentTimeMillis() + 30000L), PurchaseUtil.loadOrCreateKeyPair().publicKey));
        } catch (Exception e) {
            // Key or storage failures go to ud.d.a().c and do not undo the applyDspState call
            // above.
            ud.d.a().c(e);
        }
    }

    public TrialEndCallback(TrialSwitchChangeListener owner, boolean isTrial) {
        this.owner = owner;
        this.isTrial = isTrial;
    }
}
