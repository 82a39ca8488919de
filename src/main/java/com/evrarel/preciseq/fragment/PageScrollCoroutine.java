/*
 * Suspend block that writes the page index minus one, floored at zero, to the main view model as
 * the limiter offset. a0 builds a fresh instance with the given continuation and runs k on it
 * directly, and i builds one for a completion. Both keep the fragment and the pageIndex state.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

import app.callbacks.DataViewModel;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$7$1$1$1$1$2$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class PageScrollCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final i0.k2_2<Integer> pageIndex;

    public PageScrollCoroutine(ComposeTest2Fragment composeTest2Fragment, i0.k2_2<Integer> state, rg.d<? super PageScrollCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.fragment = composeTest2Fragment;
        this.pageIndex = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        rg.d continuation = (rg.d) obj2;
        PageScrollCoroutine coroutine = new PageScrollCoroutine(fragment, pageIndex, continuation);
        og.m_2 unit = og.m_2.a;
        // k runs with og.m_2.a, its result is discarded, and a0 always returns og.m_2.a.
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new PageScrollCoroutine(fragment, pageIndex, (rg.d) completion);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        DataViewModel mainViewModel = AppUtil.obtainMainViewModel(fragment.getActivity());
        // Page 0 gives -1, which is floored to 0; page 3 gives 2.
        int intValue = ComposeTest2Fragment.readIntDerived(pageIndex) - 1;
        mainViewModel.setLimiterOffsetDb(intValue < 0 ? 0 : intValue);
        return og.m_2.a;
    }
}
