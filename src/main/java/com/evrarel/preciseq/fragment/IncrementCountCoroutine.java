/*
 * Raises the limiter offset in the main view model by one from the fragment's current offset
 * state, with a cap. Calling a0 builds a fresh instance with the given continuation and
 * immediately runs k with og.m_2.a. Because k has no suspension points, the whole update finishes
 * within that call, and i also returns a fresh instance rather than reusing this one.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.DataViewModel;
import com.evrarel.preciseq.util.AppUtil;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$7$1$1$1$1$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class IncrementCountCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final i0.k2_2<Integer> offsetState;

    public IncrementCountCoroutine(ComposeTest2Fragment composeTest2Fragment, i0.k2_2<Integer> state, rg.d<? super IncrementCountCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.fragment = composeTest2Fragment;
        this.offsetState = state;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        ih.y_2 coroutineScope = (ih.y_2) p0;
        rg.d continuation = (rg.d) p1;
        IncrementCountCoroutine coroutine = new IncrementCountCoroutine(this.fragment, this.offsetState, continuation);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        // Raise the offset by one, capped at 20
        int offset = ComposeTest2Fragment.readIntDerived(this.offsetState) + 1;
        // A state value of 19 gives 20, which is stored as is; 20 gives 21, which the cap turns
        // back into 20. Values below 19 pass through unchanged.
        viewModel.setLimiterOffsetDb(offset > 20 ? 20 : offset);
        return og.m_2.a;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new IncrementCountCoroutine(this.fragment, this.offsetState, (rg.d) continuation);
    }
}
