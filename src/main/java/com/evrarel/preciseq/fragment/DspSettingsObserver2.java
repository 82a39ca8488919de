package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;
import viewmodel.FragmentViewModel;

public final class DspSettingsObserver2 implements androidx.lifecycle.t_2 {
    public final DspFragment fragment;

    public DspSettingsObserver2(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        DspSettings dspSettings = (DspSettings) obj;
        if (dspSettings != null) {
            fragment.convolverSwitch.setChecked(dspSettings.isConvolverOnByUser());
            FragmentViewModel obtainFragmentViewModel = AppUtil.obtainFragmentViewModel(fragment.getActivity());
            // visible is created on first use and given FALSE before d() is unboxed below.
            if (obtainFragmentViewModel.visible == null) {
                obtainFragmentViewModel.visible = new androidx.lifecycle.s_2<>();
                obtainFragmentViewModel.visible.k(Boolean.FALSE);
            }
            // This runs before the convolverSwitch reads below, so those reads come after this
            // update.
            DspFragment.updateConvolverSwitch(fragment, dspSettings, obtainFragmentViewModel.visible.d().booleanValue());
            // EQ is enabled only with the convolver on, a headphone selection other than
            // custom_impulse, the default EqTarget and EQ not disabled.
            boolean z = fragment.convolverSwitch.isEnabled() && !"custom_impulse".equals(AppHelper.getStringPref(fragment.getContext(), "headphone_selection")) && EqTarget.isDefault(fragment.getContext()) && !AppHelper.isEqDisabled(fragment.getContext());
            fragment.eqSwitch.setEnabled(z);
            // One value drives all three of the following controls, so they always change
            // together.
            boolean z2 = fragment.convolverSwitch.isEnabled() && fragment.convolverSwitch.isChecked();
            fragment.headphoneSelection.setVisible(z2);
            fragment.eqTarget.setVisible(z2);
            fragment.eqPanel.J(z2);
        }
    }
}
