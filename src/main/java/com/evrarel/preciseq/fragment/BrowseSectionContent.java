/*
 * Content for one navigation destination. It sets busyState to false through setPanelOpen and
 * collects the result of the view model's z for tagItem into a state through be.c_2.e. It then
 * creates list state and passes both to the fragment's SearchSheet together with a
 * BrowseItemsLambda that fills in the entries.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class BrowseSectionContent extends zg.i_2 implements yg.q_2 {
	public final ComposeTest2Fragment fragment;
    public final app.callbacks.DataViewModel.MediaCategory tagItem;
    public final int parameters2;
    public final i0.u0_2<Boolean> busyState;
    public final g4.u_2 navController;
    
    public BrowseSectionContent(ComposeTest2Fragment fragment, app.callbacks.DataViewModel.MediaCategory tagItem, int parameters2, i0.u0_2<Boolean> busyState, g4.u_2 navController) {
        super(3);
        this.fragment = fragment;
        this.tagItem = tagItem;
        this.parameters2 = parameters2;
        this.busyState = busyState;
        this.navController = navController;
    }

    @Override
    public final Object Z(Object object0, Object object1, Object object2) {
        g4.f_2 it = (g4.f_2) object0;
        i0.h_2 composer = (i0.h_2) object1;
        ((Number) object2).intValue();
        o7.g_2.k(it, "it");
        ComposeTest2Fragment.setPanelOpen(this.busyState, false);
        i0.k2_2 mediaItems = be.c_2.e(AppUtil.obtainMainViewModel(this.fragment.getActivity()).z(this.tagItem), null, composer);
        w.n0_2 listState = e0.e_2.g(composer);
        ComposeTest2Fragment currentFragment = this.fragment;
        int changed = this.parameters2;
        BrowseItemsLambda itemsLambda = new BrowseItemsLambda(mediaItems, currentFragment, listState, this.tagItem, this.navController, changed);
        // Shifting parameters2 left by 9 and masking with 7168 keeps its bits 1 to 3, moved to
        // bits 10 to 12; for example 5 becomes 2560 and then 2048.
        currentFragment.SearchSheet(listState, null, itemsLambda, composer, changed << 9 & 7168, 2);
        return og.m_2.a;
    }
}
