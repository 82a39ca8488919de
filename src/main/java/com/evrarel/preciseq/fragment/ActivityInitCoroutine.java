/*
 * Step object that, when its body runs, fetches the main view model of the captured fragment's
 * activity and asks it to load the media library. i makes a copy for a new completion, a0 builds a
 * fresh copy and runs its k at once with og.m_2.a, and k does the actual work.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$SelectUI$1$1$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ActivityInitCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;

    public ActivityInitCoroutine(ComposeTest2Fragment composeTest2Fragment, rg.d<? super ActivityInitCoroutine> completion) {
        super(2, (rg.d) completion);
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final rg.d<og.m_2> i(Object o, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ActivityInitCoroutine(this.fragment, (rg.d) completion);
    }

    @Override
    public final Object a0(Object o, Object o1) {
        rg.d completion = (rg.d) o1;
        ActivityInitCoroutine coroutine = new ActivityInitCoroutine(this.fragment, completion);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        // The incoming result goes to u_2.l before any work is done, the same first step
        // PlayListLoaderCoroutine takes.
        androidx.compose.ui.platform.u_2.l(o);
        AppUtil.obtainMainViewModel(this.fragment.getActivity()).loadMediaLibrary();
        return og.m_2.a;
    }
}
