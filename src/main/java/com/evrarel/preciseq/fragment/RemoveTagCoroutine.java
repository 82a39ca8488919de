/*
 * Coroutine body that drops one category tag from the main view model's categoryFilters. Both i
 * and a0 build a fresh instance with the given continuation, and a0 then runs k with og.m_2.a. k
 * reads the current list, removes the tag from a copy and posts that copy.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaInfo;

import app.callbacks.DataViewModel;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$2$1$2$3$1$2$1$1$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveTagCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final og.f_2<DataViewModel.MediaCategory, MediaInfo> tagItem;

    public RemoveTagCoroutine(ComposeTest2Fragment composeTest2Fragment, og.f_2<? extends DataViewModel.MediaCategory, ? extends MediaInfo> tagItem, rg.d<? super RemoveTagCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.fragment = composeTest2Fragment;
        this.tagItem = (og.f_2<DataViewModel.MediaCategory, MediaInfo>) tagItem;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new RemoveTagCoroutine(this.fragment, this.tagItem, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        ih.y_2 scope = (ih.y_2) obj;
        rg.d continuation = (rg.d) obj2;
        return new RemoveTagCoroutine(this.fragment, this.tagItem, continuation).k(og.m_2.a);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        og.f_2<DataViewModel.MediaCategory, MediaInfo> tagItem = this.tagItem;
        o7.g_2.k(tagItem, "tagItem");
        // Publish a copy of the current filters without this tag
        List list = viewModel.categoryFilters.getValue();
        // Copying leaves the list held by categoryFilters untouched. A null value becomes an empty
        // list.
        ArrayList arrayList = list == null ? null : new ArrayList<>(list);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // remove uses equals and drops only the first match. If the pair is absent, the unchanged
        // copy is still posted.
        arrayList.remove(tagItem);
        // postValue hands the list over for later delivery on the main thread, so observers may
        // see it only after k returns.
        viewModel.categoryFilters.postValue(arrayList);
        return og.m_2.a;
    }
}
