/*
 * Coroutine body that calls MainActivity.startGlobalEq with the captured NewMainActivity and
 * Boolean.FALSE. Both a0 and i build a fresh instance around a given continuation, and a0 also
 * runs its body at once.
 */
package com.evrarel.preciseq;

import app.callbacks.MainActivity;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$1$5$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityFlagResetCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;

    @Override
    public final Object a0(Object p1, Object p2) {


        ih.y_2 scope = (ih.y_2) p1;
        rg.d continuation = (rg.d) p2;

        // A fresh instance bound to the passed continuation is run directly with og.m_2.a as its
        // result, and that same unit value is returned.
        ActivityFlagResetCoroutine coroutine = new ActivityFlagResetCoroutine(this.this$0, continuation);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object $result) {
        androidx.compose.ui.platform.u_2.l($result);
        // FALSE is the second argument on every run, and nothing here depends on the incoming
        // result.
        MainActivity.startGlobalEq(this.this$0, Boolean.FALSE);
        return og.m_2.a;

    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ActivityFlagResetCoroutine(this.this$0, (rg.d) completion);
    }

    public ActivityFlagResetCoroutine(NewMainActivity newMainActivity, rg.d<? super ActivityFlagResetCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.this$0 = newMainActivity;
    }
}
