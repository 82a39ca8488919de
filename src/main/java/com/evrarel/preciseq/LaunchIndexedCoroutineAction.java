/*
 * Click action that, on each F call, gives og.a_2.c the stored scope and a new
 * DeletePresetCoroutine built from the activity, the row's $index and $selectedIndex$delegate.
 */
package com.evrarel.preciseq;

public final class LaunchIndexedCoroutineAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 $this_SmallTopAppBar;
    public final NewMainActivity $this_run;
    public final int $index;
    public final i0.u0_2<Integer> $selectedIndex$delegate;

    public LaunchIndexedCoroutineAction(ih.y_2 coroutineScope, NewMainActivity activity, int i, i0.u0_2<Integer> mutableState) {
        super(0);
        this.$this_SmallTopAppBar = coroutineScope;
        this.$this_run = activity;
        this.$index = i;
        this.$selectedIndex$delegate = mutableState;
    }

    @Override
    public final Object F() {
        // A new coroutine object is created per click, so two clicks yield two separate instances
        // with the same captured values.
        og.a_2.c($this_SmallTopAppBar, null, 0, new DeletePresetCoroutine($this_run, $index, $selectedIndex$delegate, null), 3);
        return og.m_2.a;
    }
}
