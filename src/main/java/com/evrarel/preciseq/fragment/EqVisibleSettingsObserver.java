/*
 * Observer that reacts to a new Boolean: it fetches the view model's current DspSettings, hands
 * both to DspFragment.updateConvolverSwitch, then refreshes the controls and the EQ bar.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

public final class EqVisibleSettingsObserver implements androidx.lifecycle.t_2 {
    public final DspFragment this$0;

    public EqVisibleSettingsObserver(DspFragment dspFragment) {
        this.this$0 = dspFragment;
    }

    @Override
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        DspSettings settings = (DspSettings) AppUtil.getViewModel(this.this$0.getActivity()).getDspSettings().getValue();
        DspFragment.updateConvolverSwitch(this.this$0, settings, bool);
        this.this$0.refreshControls();
        this.this$0.updateEqBar();
    }
}
