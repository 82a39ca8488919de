/*
 * Handles the keyboard action of the playlist search field. When search is not yet active, it sets
 * the search-active state and opens the "searchresult" route. When search is already active, it
 * searches tracks for the current query text and hides the keyboard.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class PlaylistSearchKeyboardAction extends zg.i_2 implements yg.l_2 {
    public final g4.u_2 $navController;
    public final ComposeTest2Fragment this$0;
    public final x0.i_2 $keyboardController;
    public final i0.u0_2<Boolean> searchActive;
    public final i0.u0_2<String> query;

    public PlaylistSearchKeyboardAction(g4.u_2 navController, ComposeTest2Fragment composeTest2Fragment, x0.i_2 keyboardController, i0.u0_2<Boolean> searchActiveState, i0.u0_2<String> queryState) {
        super(1);
        this.$navController = navController;
        this.this$0 = composeTest2Fragment;
        this.$keyboardController = keyboardController;
        this.searchActive = searchActiveState;
        this.query = queryState;
    }

    @Override
    public final Object h0(Object o) {
        o7.g_2.k((b0.n0_2) o, "$this$KeyboardActions");
        // The first press only activates search and navigates without searching, so the query is
        // searched from the second press on.
        if (!ComposeTest2Fragment.readBooleanSnapshot(this.searchActive)) {
            ComposeTest2Fragment.setSheetOpen(this.searchActive, true);
            g4.i_2.q(this.$navController, "searchresult", null, null, 6, null);
        } else {
            AppUtil.getViewModel(this.this$0.getActivity()).searchTracks(ComposeTest2Fragment.readStringCast(this.query));
            // The keyboard is hidden only after the search has been handed to the view model.
            x0.i_2.b(this.$keyboardController, false, 1, null);
        }
        return og.m_2.a;
    }
}
