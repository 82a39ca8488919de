/*
 * Draws one row of a media item list. From an item scope and an index, it folds change bits for
 * both into a working mask. It then either skips the row or calls MediaItemRow for the item at
 * that index, with the list state and a flag that is true only when mode is 0.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemListLambda extends zg.i_2 implements yg.r_2 {
    public final List items;
    public final ComposeTest2Fragment fragment;
    public final w.n0_2 listState;
    public final int mode;
    public final int changed;

    @Override
    public final Object O0(Object scopeArg, Object indexArg, Object composerArg, Object dirtyArg) {
        w.g_2 scope = (w.g_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        i0.h_2 composer = (i0.h_2) composerArg;
        int dirty = ((Number) dirtyArg).intValue();
        o7.g_2.k(scope, "$this$items");
        int dirty2 = dirty;
        // Bits 1–3 hold the scope's status and bits 4–6 the index's status; each is filled in from
        // the composer only when the caller left those bits at 0.
        if ((dirty & 14) == 0) {
            dirty2 |= composer.L(scope) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty2 |= composer.j(index) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty2 & 731) == 146 && composer.B()) {
            composer.e();
        } else {
            MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.items.get(index);
            // Only bits 13–15 of changed survive the shift and the 0x1c00000 mask; for changed =
            // 0x2000 the row gets 0x400000 | 8 = 0x400008.
            this.fragment.MediaItemRow(mediaItem, this.listState, false, null, this.mode == 0, false, null, composer,
                    0x1c00000 & this.changed << 9 | 8, 108);
        }
        return og.m_2.a;
    }

    public MediaItemListLambda(List list, ComposeTest2Fragment composeTest2Fragment, w.n0_2 listState, int mode, int changed) {
        super(4);
        this.items = list;
        this.fragment = composeTest2Fragment;
        this.listState = listState;
        this.mode = mode;
        this.changed = changed;
    }
}
