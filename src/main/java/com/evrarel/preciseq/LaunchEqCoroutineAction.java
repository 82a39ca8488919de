/*
 * No-argument action that builds a SetUseConvolverCoroutine from the activity, index and title
 * captured at construction on each F call. It hands that coroutine, with the scope, to og.a_2.c.
 */
package com.evrarel.preciseq;

public final class LaunchEqCoroutineAction extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;
    public final int index;
    public final ih.y_2 scope;
    public final String title;

    public LaunchEqCoroutineAction(ih.y_2 scope, NewMainActivity newMainActivity, int i, String str) {
        super(0);
        this.scope = scope;
        this.activity = newMainActivity;
        this.index = i;
        this.title = str;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new SetUseConvolverCoroutine(this.activity, this.index, this.title, null), 3);
        return og.m_2.a;
    }
}
