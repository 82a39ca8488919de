/*
 * One-argument toggle listener. Each call unboxes the new boolean and launches
 * ToggleChangedCoroutine in the scope with that value, the activity, the read-only flag state and
 * the writable target state.
 */
package com.evrarel.preciseq;

import i0.k2_2;
import i0.u0_2;

public final class OnToggleChangedLambda extends zg.i_2 implements yg.l_2 {

    public final ih.y_2 scope;

    public final NewMainActivity activity;

    public final k2_2<Boolean> flagState;

    public final u0_2<Boolean> targetState;

    public OnToggleChangedLambda(final ih.y_2 scope, final NewMainActivity activity, final k2_2<Boolean> flagState, final u0_2<Boolean> targetState) {
        super(1);
        this.scope = scope;
        this.activity = activity;
        this.flagState = flagState;
        this.targetState = targetState;
    }

    @Override
    public final Object h0(final Object o) {
        // Unboxing means a null argument throws NullPointerException before anything is launched.
        final boolean booleanValue = (Boolean) o;
        og.a_2.c(this.scope, null, 0, new ToggleChangedCoroutine(booleanValue, this.activity, this.flagState, this.targetState, null), 3);
        return og.m_2.a;
    }
}
