/*
 * Deletes the preset at a fixed index and then raises a counter state by one. a0 builds a fresh
 * instance for the given continuation and runs k on it directly, while i makes a copy with the
 * same activity, index and state.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqPreset;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$11$1$1$1$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class DeletePresetCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    public final i0.u0_2<Integer> countState;
    public final int index;

    public DeletePresetCoroutine(NewMainActivity activity, int index, i0.u0_2<Integer> state, rg.d<? super DeletePresetCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.activity = activity;
        this.index = index;
        countState = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        ih.y_2 scope = (ih.y_2) obj;
        rg.d continuation = (rg.d) obj2;
        DeletePresetCoroutine deletePresetCoroutine = new DeletePresetCoroutine(activity, index, countState, continuation);
        og.m_2 unit = og.m_2.a;
        deletePresetCoroutine.k(unit);
        return unit;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new DeletePresetCoroutine(activity, index, countState, (rg.d) continuation);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // The counter is raised only after deletePreset returns; if that call throws, the count
        // stays unchanged.
        PeqPreset.deletePreset(activity, index);
        i0.u0_2<Integer> state = countState;
        // Reading and writing are separate steps: a value of 4 becomes 5, and Integer.MAX_VALUE
        // wraps to Integer.MIN_VALUE.
        state.setValue(((Number) state.getValue()).intValue() + 1);
        return og.m_2.a;
    }
}
