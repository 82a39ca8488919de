/*
 * Coroutine body that calls setPeqButtonEnabled on the activity with the boolean fixed at
 * construction, where i builds a copy with the same activity and flag and a0 runs k on that copy.
 */
package com.evrarel.preciseq;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$4$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class SetActivityFlagCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity $this_run;
    public final boolean $isEnabled;

    public SetActivityFlagCoroutine(NewMainActivity activity, boolean z, rg.d<? super SetActivityFlagCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.$this_run = activity;
        this.$isEnabled = z;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new SetActivityFlagCoroutine(this.$this_run, this.$isEnabled, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        SetActivityFlagCoroutine setActivityFlagCoroutine = (SetActivityFlagCoroutine) i((ih.y_2) obj, (rg.d) obj2);
        og.m_2 unit = og.m_2.a;
        setActivityFlagCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // $isEnabled is final, so a copy made through i always applies the value from the original
        // toggle.
        this.$this_run.setPeqButtonEnabled(this.$isEnabled);
        return og.m_2.a;
    }
}
