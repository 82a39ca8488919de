/*
 * Turns a Boolean argument into one of two coroutine objects and hands it to og.a_2.c with the
 * held scope. True selects StartGlobalEqCoroutine and false selects StopGlobalEqCoroutine, each
 * built from the held activity.
 */
package com.evrarel.preciseq;

public final class BooleanChangeHandler extends zg.i_2 implements yg.l_2 {
    public final NewMainActivity activity;
    public final ih.y_2 scope;

    public BooleanChangeHandler(ih.y_2 scope, NewMainActivity newMainActivity) {
        super(1);
        this.scope = scope;
        this.activity = newMainActivity;
    }

    @Override
    public final Object h0(Object obj) {
        // Unboxing throws NullPointerException if obj is null, so callers must always pass a real
        // Boolean.
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            og.a_2.c(this.scope, null, 0, new StartGlobalEqCoroutine(this.activity, null), 3);
        } else {
            og.a_2.c(this.scope, null, 0, new StopGlobalEqCoroutine(this.activity, null), 3);
        }
        return og.m_2.a;
    }
}
