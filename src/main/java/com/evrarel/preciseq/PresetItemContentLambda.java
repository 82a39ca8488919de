/*
 * Trailing content of one preset row: a g0.r0_2.a element whose action is a
 * LaunchIndexedCoroutineAction for this row's index and whose content is the shared
 * ComposableSingletons.actionsLambda.
 */
package com.evrarel.preciseq;

import app.callbacks.ComposableSingletons;

public final class PresetItemContentLambda extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 this$1;
    public final NewMainActivity this$0;
    public final int index;
    public final i0.u0_2<Integer> selectedIndex;

    public PresetItemContentLambda(ih.y_2 coroutineScope, NewMainActivity activity, int i, i0.u0_2<Integer> mutableState) {
        super(2);
        this.this$1 = coroutineScope;
        this.this$0 = activity;
        this.index = i;
        this.selectedIndex = mutableState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            // The index is fixed when this lambda is built, so the action always refers to the row
            // it was created for, together with the shared selectedIndex state.
            LaunchIndexedCoroutineAction action = new LaunchIndexedCoroutineAction(this.this$1, this.this$0, this.index, this.selectedIndex);
            ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
            g0.r0_2.a(action, null, false, null, null, (yg.p_2) ComposableSingletons.actionsLambda, composer, 196608, 30);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
