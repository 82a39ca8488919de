/*
 * Switch content for one EQ target: a0 passes the current value of checkedState to g0.i2_2.a
 * together with a CheckedChangeHandler built from the same state, scope, activity and target name.
 */
package com.evrarel.preciseq;

public final class EqTargetSwitch extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> checkedState;
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final String targetName;

    public EqTargetSwitch(i0.u0_2<Boolean> mutableState, ih.y_2 scope, NewMainActivity newMainActivity, String str) {
        super(2);
        this.checkedState = mutableState;
        this.scope = scope;
        this.activity = newMainActivity;
        this.targetName = str;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        if ((2 ^ ((Number) p1).intValue() & 11) == 0 && composer.B()) {
            composer.e();
        } else {
            // The handler is not kept in a composer slot, so a new instance is created on every
            // pass that reaches this branch.
            g0.i2_2.a(this.checkedState.getValue().booleanValue(), new CheckedChangeHandler(this.scope, this.activity, this.targetName, this.checkedState), null, null, false, null, null, composer, 0, 124);
        }
        return og.m_2.a;
    }
}
