package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

/**
 * The trial dialog's start button (TrialStartButtonContent): closes the dialog and starts the global EQ unactivated,
 * so it runs for the trial time only, as NewMainActivity's StartTrialAction does.
 */
public final class TrialStartClickAction extends zg.i_2 implements yg.a_2 {
    public final ComposeTest2Fragment fragment;
    public final i0.u0_2<Boolean> disclaimerShown;

    public TrialStartClickAction(ih.y_2 scope, ComposeTest2Fragment fragment, i0.u0_2<Boolean> disclaimerShown) {
        super(0);
        this.fragment = fragment;
        this.disclaimerShown = disclaimerShown;
    }

    @Override
    public final Object F() {
        ComposeTest2Fragment.setSheetOpen(this.disclaimerShown, false);
        MainActivity.startGlobalEq(this.fragment.requireContext(), Boolean.FALSE);
        return og.m_2.a;
    }
}
