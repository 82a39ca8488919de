/*
 * Zero-argument action with two outcomes. If search isn't open, it opens it and passes
 * "searchresult" with the navigator to g4.i_2.q. If search is open, it searches tracks with the
 * current query text, then passes sheetState to x0.i_2.b.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

import yg.a_2;

public final class SearchSubmitAction extends zg.i_2 implements a_2 {
	public final g4.u_2 navigator;
	public final ComposeTest2Fragment fragment;
	public final x0.i_2 sheetState;
	public final i0.u0_2<Boolean> isSearchOpen;
	public final i0.u0_2<String> queryText;

	public SearchSubmitAction(g4.u_2 navigator, ComposeTest2Fragment fragment, x0.i_2 sheetState, i0.u0_2<Boolean> isSearchOpen, i0.u0_2<String> queryText) {
		super(0);
		this.navigator = navigator;
		this.fragment = fragment;
		this.sheetState = sheetState;
		this.isSearchOpen = isSearchOpen;
		this.queryText = queryText;
	}

	@Override
	public final Object F() {
		// The first submit therefore only opens search, and a second submit while it is open runs
		// the query.
		if (!ComposeTest2Fragment.readBooleanSnapshot(isSearchOpen)) {
			ComposeTest2Fragment.setSheetOpen(isSearchOpen, true);
			g4.i_2.q(this.navigator, "searchresult", null, null, 6, null);
		} else {
			AppUtil.obtainMainViewModel(fragment.getActivity())
					.searchTracks(ComposeTest2Fragment.readStringCast(queryText));

			x0.i_2.b(this.sheetState, false, 1, null);
		}
		return og.m_2.a;
	}
}
