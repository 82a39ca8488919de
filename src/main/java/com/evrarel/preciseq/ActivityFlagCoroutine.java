/*
 * Suspend body that stores a true flag for the activity through core.AppPreferences.setFlag. i
 * builds a fresh instance bound to the same activity and the given continuation, and a0 runs k on
 * that fresh instance with og.m_2.a, so each invocation starts from a new object.
 */
package com.evrarel.preciseq;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$1$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityFlagCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public ActivityFlagCoroutine(NewMainActivity newMainActivity, rg.d<? super ActivityFlagCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.activity = newMainActivity;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new ActivityFlagCoroutine(this.activity, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        return ((ActivityFlagCoroutine) i(p0, (rg.d) p1)).k(og.m_2.a);
    }

    @Override
    public final Object k(Object p0) {
        // The incoming result goes to androidx.compose.ui.platform.u_2.l first; the flag is
        // written only after that call returns.
        androidx.compose.ui.platform.u_2.l(p0);

        core.AppPreferences.setFlag(this.activity, Boolean.TRUE);

        return og.m_2.a;
    }
}
