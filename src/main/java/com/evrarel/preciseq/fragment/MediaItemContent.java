/*
 * Renders one row of a lazy list of media items, selected from the captured list by the index
 * passed in. It first derives change flags for its scope and index arguments and skips the work
 * when the composer allows. Otherwise it calls the fragment's MediaItemRow for that item and then
 * d0.r1_2.a with default arguments.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemContent extends zg.i_2 implements yg.r_2 {
    public final ComposeTest2Fragment $fragment;
    public final int $$dirty;
    public final List $items;

    public MediaItemContent(List list, ComposeTest2Fragment composeTest2Fragment, int i) {
        super(4);
        this.$items = list;
        this.$fragment = composeTest2Fragment;
        this.$$dirty = i;
    }

    @Override
    public final Object O0(Object o, Object o1, Object o2, Object o3) {
        w.g_2 itemScope = (w.g_2) o;
        int index = ((Number) o1).intValue();
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        o7.g_2.k(itemScope, "$this$items");
        int dirty = changed;
        // When bits 0 to 3 of changed are empty, the scope's flag is computed from composer.L: 4
        // if it returns true, 2 if not.
        if ((changed & 14) == 0) {
            dirty = (composer.L(itemScope) ? 4 : 2) | changed;
        }
        // The index gets the same treatment in bits 4 to 6, set to 32 or 16 depending on
        // composer.j(index).
        if ((changed & 112) == 0) {
            dirty |= composer.j(index) ? 32 : 16;
        }
        // Since 146 = 128 + 16 + 2, skipping requires the scope flag to be 2, the index flag to be
        // 16, bit 7 of changed to be set, and composer.B() to be true.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        // The index must lie within $items. The caller registers exactly as many rows as the list
        // size.
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.$items.get(index);
        o7.g_2.j(mediaItem, "item");
        // Only bits 22 to 24 of $$dirty are kept and then merged with the fixed flags 0x36008.
        this.$fragment.MediaItemRow(mediaItem, null, false, null, false, false, null, composer, 0x1c00000 & this.$$dirty | 0x36008, 78);
        d0.r1_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
        return og.m_2.a;
    }
}
