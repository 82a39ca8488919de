package com.evrarel.preciseq;

/** The trial dialog's button: closes the dialog and starts the global EQ, which runs for the trial time only. */
public final class StartTrialAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final i0.u0_2<Boolean> visibleState;

    public StartTrialAction(ih.y_2 scope, NewMainActivity activity, i0.u0_2<Boolean> visibleState) {
        super(0);
        this.scope = scope;
        this.activity = activity;
        this.visibleState = visibleState;
    }

    @Override
    public final Object F() {
        visibleState.setValue(false);
        og.a_2.c(scope, null, 0, new StartGlobalEqCoroutine(activity, null), 3);
        return og.m_2.a;
    }
}
