/*
 * Clears the main view model's categoryFilters and searchTracks for the fragment's activity,
 * setting both to null. Calling a0 builds a fresh instance with the given continuation and
 * immediately runs k with og.m_2.a. Because k has no suspension points, the clearing finishes
 * within that call.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.DataViewModel;
import com.evrarel.preciseq.util.AppUtil;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$2$1$2$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ScreenUiClearSuspendAction extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;

    public ScreenUiClearSuspendAction(ComposeTest2Fragment composeTest2Fragment, rg.d<? super ScreenUiClearSuspendAction> continuation) {
        super(2, (rg.d) continuation);
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        ih.y_2 coroutineScope = (ih.y_2) p0;
        rg.d continuation = (rg.d) p1;
        ScreenUiClearSuspendAction action = new ScreenUiClearSuspendAction(this.fragment, continuation);
        og.m_2 unit = og.m_2.a;
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        // Filters are published with postValue and search tracks with setValue, so the two nulls
        // are not applied through the same call.
        viewModel.categoryFilters.postValue(null);
        viewModel.searchTracks.setValue(null);
        return og.m_2.a;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> continuation) {
        // i and a0 both create new instances instead of reusing this one, so each run depends only
        // on the captured fragment.
        return (rg.d<og.m_2>) (rg.d) new ScreenUiClearSuspendAction(this.fragment, (rg.d) continuation);
    }
}
