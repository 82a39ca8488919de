package com.evrarel.preciseq.fragment;

/**
 * The trial dialog's start button (TrialStartButtonContent): closes the dialog and launches the screen's trial start,
 * ResetFlagCoroutine (the global EQ started unactivated, so it runs for the trial time only).
 */
public final class TrialStartClickAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;
    public final i0.u0_2<Boolean> disclaimerShown;

    public TrialStartClickAction(ih.y_2 scope, ComposeTest2Fragment fragment, i0.u0_2<Boolean> disclaimerShown) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
        this.disclaimerShown = disclaimerShown;
    }

    @Override
    public final Object F() {
        ComposeTest2Fragment.setSheetOpen(this.disclaimerShown, false);
        og.a_2.c(this.scope, null, 0, new ResetFlagCoroutine(this.fragment, null), 3);
        return og.m_2.a;
    }
}
