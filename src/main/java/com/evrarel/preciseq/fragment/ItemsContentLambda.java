/*
 * O0 is called with a scope, an index, a composer and change flags for one list position. It reads
 * the og.j_2 item at that index and hands it to fragment.MenuItem, together with a new
 * AnalyticsEventAction built from navigator and that item.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ItemsContentLambda extends zg.i_2 implements yg.r_2 {
	public final ComposeTest2Fragment fragment;
	public final List items;
	public final int stateKey;
	public final g4.u_2 navigator;

	public ItemsContentLambda(List items, ComposeTest2Fragment fragment, int stateKey, g4.u_2 navigator) {
		super(4);
		this.items = items;
		this.fragment = fragment;
		this.stateKey = stateKey;
		this.navigator = navigator;
	}

	@Override
	public final Object O0(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		w.g_2 scope = (w.g_2) scopeArg;
		int index = ((Number) indexArg).intValue();
		i0.h_2 composer = (i0.h_2) composerArg;
		int dirty = ((Number) changedArg).intValue();
		o7.g_2.k(scope, "$this$items");
		// Mask 14 holds the scope's bits and mask 112 the index's bits. Each group is filled only
		// when the caller left it zero: 4 or 32 when the call returns true, 2 or 16 otherwise.
		if ((dirty & 14) == 0)
			dirty |= composer.L(scope) ? 4 : 2;

		if ((dirty & 112) == 0)
			dirty |= composer.j(index) ? 32 : 16;

		// skip recomposition when nothing relevant changed
		if ((dirty & 731) != 146 || !composer.B()) {
			og.j_2 item = (og.j_2) this.items.get(index);
			int itemDirty = dirty & 14;
			if ((itemDirty & 112) == 0)
				itemDirty |= !composer.L(item) ? 16 : 32;

			if ((itemDirty & 721 ^ 144) != 0 || !composer.B()) {
				// The flags are ((itemDirty >> 3) & 14) | ((stateKey << 6) & 896); for example,
				// itemDirty 34 and stateKey 1 give 4 | 64 = 68.
				fragment.MenuItem(item, new AnalyticsEventAction(this.navigator, item),
						composer, itemDirty >> 3 & 14 | stateKey << 6 & 896);
			} else {
				composer.e();
			}
		} else {
			composer.e();
		}

		return og.m_2.a;
	}
}
