/*
 * Lays out a list of media items. a0 builds content padding that is zero on three sides and takes
 * its fourth value from the insets' b(). It spaces entries with v.d.a.g(2) and hands w.f_2.b a
 * remembered MediaItemsLambda built from the item state, fragment and index.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaListLambda extends zg.i_2 implements yg.p_2 {

	public final v.j1_2 $insets;

	public final ComposeTestFragment this$0;

	public final int $index;

	public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> $items;

	public MediaListLambda(v.j1_2 insets, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> items, ComposeTestFragment fragment, int index) {
		super(2);
		this.$insets = insets;
		this.$items = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) items;
		this.this$0 = fragment;
		this.$index = index;
	}

	@Override
	public final Object a0(Object composer, Object changed) {
		i0.h_2 $composer = (i0.h_2) composer;
		// Since & binds before ^, this skips when (changed & 11) == 2 and B() is true. A mask of 2
		// skips, while 3 gives 3 ^ 2 = 1 and is composed.
		if ((((Number) changed).intValue() & 11 ^ 2) == 0 && $composer.B()) {
			$composer.e();
		} else {
			float dp = 0;
			float bottomInset = this.$insets.b();
			v.k1_2 contentPadding = new v.k1_2(dp, dp, dp, bottomInset);
			v.d.e_2 arrangement = v.d.a.g(2);
			i0.k2_2<List<MediaBrowserCompat.MediaItem>> items = this.$items;
			ComposeTestFragment fragment = this.this$0;
			int index = this.$index;
			$composer.f(511388516);
			boolean stateChanged = $composer.L(items) | $composer.L(fragment);
			Object remembered = $composer.g();
			// The MediaItemsLambda is rebuilt only when L reports a change in the item state or
			// the fragment, or when the slot still holds i0.h_2.a_2.b. In every other case the
			// stored instance is reused.
			if (stateChanged || remembered == i0.h_2.a_2.b) {
				remembered = new MediaItemsLambda(items, fragment, index);
				$composer.z(remembered);
			}
			$composer.F();
			w.f_2.b(null, null, contentPadding, false, arrangement, null, null, false, (yg.l_2) remembered, $composer, 24576, 235);
		}
		return og.m_2.a;
	}
}
