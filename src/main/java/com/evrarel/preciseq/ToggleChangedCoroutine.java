/*
 * Coroutine body run when the PEQ switch changes. a0 creates a fresh instance through i with the
 * same captured value, activity and states, then runs k on it; k chooses between opening the buy
 * dialog and storing the switch state on the activity.
 */
package com.evrarel.preciseq;

/**
 * The PEQ switch: turning it on without the full version shows the buy dialog instead; otherwise the PEQ button
 * setting follows the switch.
 */
public final class ToggleChangedCoroutine extends tg.i_2 implements yg.p_2 {
    public final boolean value;
    public final NewMainActivity activity;
    public final i0.k2_2<Boolean> flagState;
    public final i0.u0_2<Boolean> buyDialogState;

    public ToggleChangedCoroutine(boolean value, NewMainActivity activity, i0.k2_2<Boolean> flagState,
            i0.u0_2<Boolean> buyDialogState, rg.d<? super ToggleChangedCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.value = value;
        this.activity = activity;
        this.flagState = flagState;
        this.buyDialogState = buyDialogState;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        return ((ToggleChangedCoroutine) i(scope, (rg.d) continuation)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object scope, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new ToggleChangedCoroutine(value, activity, flagState, buyDialogState,
                (rg.d) continuation);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        // Only switching on is gated: switching off always reaches setPeqButtonEnabled(false),
        // purchased or not. For example, value true while not purchased sets buyDialogState to
        // true and leaves the button setting as it was.
        if (value && !app.download.AppHelper.isPurchased(activity)) {
            buyDialogState.setValue(true);
        } else {
            activity.setPeqButtonEnabled(value);
        }
        return og.m_2.a;
    }
}
