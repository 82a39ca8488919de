/*
 * Callback for a boolean change: h0 hands an ApplyDspCoroutine carrying the activity, the target
 * name and the new value to og.a_2.c on the stored scope, then writes the same value into
 * checkedState.
 */
package com.evrarel.preciseq;

public final class CheckedChangeHandler extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final String targetName;
    public final i0.u0_2<Boolean> checkedState;

    public CheckedChangeHandler(ih.y_2 scope, NewMainActivity newMainActivity, String str, i0.u0_2<Boolean> mutableState) {
        super(1);
        this.scope = scope;
        this.activity = newMainActivity;
        this.targetName = str;
        this.checkedState = mutableState;
    }

    @Override
    public final Object h0(Object arg) {
        // arg is unboxed here, so it must be a non-null Boolean.
        boolean booleanValue = (Boolean) arg;
        og.a_2.c(this.scope, null, 0, new ApplyDspCoroutine(this.activity, this.targetName, booleanValue, null), 3);
        this.checkedState.setValue(Boolean.valueOf(booleanValue));
        return og.m_2.a;
    }
}
