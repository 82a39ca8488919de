/*
 * Suspended task that applies one headphone-mode request. k checks the request: when it is true
 * but the enabled state is not exactly TRUE, k only sets the visibility state through
 * PeqListContent.setVisibilityState; otherwise it passes the request to setHeadphoneMode. i copies
 * the four captured values into a new instance for the given continuation, and a0 runs k on that
 * copy.
 */
package com.evrarel.preciseq;

import o7.g_2;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class HeadphoneModeCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity $this_DspMainContent;
    public final i0.k2_2<Boolean> $stateEnabled;
    public final boolean $value;
    public final i0.u0_2<Boolean> $visibleState;

    public HeadphoneModeCoroutine(boolean value, NewMainActivity activity, i0.k2_2<Boolean> state, i0.u0_2<Boolean> mutableState,
            rg.d<? super HeadphoneModeCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.$value = value;
        this.$this_DspMainContent = activity;
        this.$stateEnabled = state;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((HeadphoneModeCoroutine) i((ih.y_2) obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // A null state and a FALSE state both count as not enabled. For example, value true with
        // state false shows the panel and leaves the mode unchanged, while value false always
        // reaches setHeadphoneMode(false).
        if (this.$value && !g_2.a(this.$stateEnabled.getValue(), Boolean.TRUE)) {
            PeqListContent.setVisibilityState(this.$visibleState, true);
        } else {
            this.$this_DspMainContent.setHeadphoneMode(this.$value);
        }
        return og.m_2.a;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        HeadphoneModeCoroutine coroutine = new HeadphoneModeCoroutine(this.$value, this.$this_DspMainContent, this.$stateEnabled, this.$visibleState, (rg.d) continuation);
        return (rg.d<og.m_2>) (rg.d) coroutine;
    }
}
