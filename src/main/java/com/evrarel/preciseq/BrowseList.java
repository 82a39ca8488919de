/*
 * Fills a list scope from the media item list currently held in itemsState. When that list is
 * present, it declares one entry per item through listScope.b. The entry content comes from
 * MediaItemContent, and the key and second mapper come from MediaIdMapper and NullItemMapper, all
 * built over the same list.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import app.callbacks.MediaIdMapper;
import app.callbacks.MediaItemContent;
import app.callbacks.NullItemMapper;

public final class BrowseList extends zg.i_2 implements yg.l_2 {
	public BrowseList(i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> itemsState, NewMainActivity newMainActivity, ih.y_2 scope) {
		super(1);
		// The double cast only narrows the wildcard type for storage; the state object and its
		// elements are passed through unchanged.
		this.itemsState = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) itemsState;
		this.activity = newMainActivity;
		this.scope = scope;
	}

	@Override
	public final Object h0(Object obj) {
		w.i0_2 listScope = (w.i0_2) obj;
		o7.g_2.k(listScope, "$this$Browse");
		// The list is read once per call, so the count and the mappers below all see the same
		// snapshot.
		List<MediaBrowserCompat.MediaItem> items = this.itemsState.getValue();
		// A null list declares no entries at all, while an empty list still reaches listScope.b
		// with a count of zero.
		if (items != null) {
			NewMainActivity newMainActivity = this.activity;
			p0.b_2 composableLambda = new p0.b_2(-632812321, true);
			composableLambda.f(new MediaItemContent(items, newMainActivity, this.scope));
			listScope.b(items.size(), new MediaIdMapper(items), new NullItemMapper(items), (yg.r_2) composableLambda);
		}
		return og.m_2.a;
	}

	public final NewMainActivity activity;
	public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> itemsState;
	public final ih.y_2 scope;
}
