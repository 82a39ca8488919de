/*
 * Turns a boolean into one of three actions. For true, it passes a new ShowControls job to
 * og.a_2.c when the state's value matches TRUE, and otherwise opens the panel flag. For false, it
 * passes a SetServiceEnabledJob, which also receives the state, to og.a_2.c.
 */
package com.evrarel.preciseq.fragment;

public final class ToggleConfirmHandler extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 scope;
    public final i0.k2_2<Boolean> state;
    public final ComposeTest2Fragment fragment;
    public final i0.u0_2<Boolean> flag;

    public ToggleConfirmHandler(ih.y_2 coroutineScope, i0.k2_2<Boolean> state, ComposeTest2Fragment composeTest2Fragment, i0.u0_2<Boolean> mutableState) {
        super(1);
        this.scope = coroutineScope;
        this.state = state;
        this.fragment = composeTest2Fragment;
        this.flag = mutableState;
    }

    @Override
    public final Object h0(Object obj) {
        if ((Boolean) obj) {
            if (o7.g_2.a(com.evrarel.preciseq.DspMainContent.getBooleanValue(this.state), Boolean.TRUE)) {
                og.a_2.c(this.scope, null, 0, new ShowControls(this.fragment, null), 3);
            } else {
                ComposeTest2Fragment.setPanelOpen(this.flag, true);
            }
        } else {
            // This branch does not read the state itself; it only hands the state to the job.
            og.a_2.c(this.scope, null, 0, new SetServiceEnabledJob(this.fragment, this.state, null), 3);
        }
        return og.m_2.a;
    }
}
