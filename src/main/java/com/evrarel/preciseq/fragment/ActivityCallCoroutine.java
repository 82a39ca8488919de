/*
 * Runs as a coroutine body that, once resumed, hands the captured index and text to
 * MainActivity.setEqTarget on the activity hosting the captured ComposeTest2Fragment. i binds the
 * same captured values to a new completion. a0 builds such a copy and runs its k with the unit
 * value at once. k makes the activity call, so all three paths end in one setEqTarget.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$5$1$1$2$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ActivityCallCoroutine extends tg.i_2 implements yg.p_2 {
    public final int $index;

    public final String $text;

    public final ComposeTest2Fragment this$0;

    public ActivityCallCoroutine(ComposeTest2Fragment fragment, int index, String text, rg.d<? super ActivityCallCoroutine> completion) {
        super(2, (rg.d) completion);
        this.this$0 = fragment;
        this.$index = index;
        this.$text = text;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ActivityCallCoroutine(this.this$0, this.$index, this.$text, (rg.d) completion);
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        ih.y_2 coroutineScope = (ih.y_2) scope;
        rg.d completion = (rg.d) continuation;
        ActivityCallCoroutine split = new ActivityCallCoroutine(this.this$0, this.$index, this.$text, completion);
        og.m_2 unit = og.m_2.a;
        split.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        ((MainActivity) this.this$0.requireActivity()).setEqTarget(this.$index, this.$text);
        return og.m_2.a;
    }
}
