/*
 * Takes the item at index and forwards it to the fragment's MediaItemRow, together with state,
 * whether itemType is Song, theme, and bits derived from flags; change bits are filled first and
 * may skip the row.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import app.callbacks.DataViewModel;

/** Renders one media item row of a lazy list using the fragment's composable renderer. */
public final class MediaItemsRenderer extends zg.i_2 implements yg.r_2 {
    public final List items;
    public final ComposeTest2Fragment fragment;
    public final w.n0_2 state;
    public final DataViewModel.MediaCategory itemType;
    public final g4.u_2 theme;
    public final int flags;

    public MediaItemsRenderer(List list, ComposeTest2Fragment fragment, w.n0_2 state, DataViewModel.MediaCategory itemType, g4.u_2 theme, int flags) {
        super(4);
        this.items = list;
        this.fragment = fragment;
        this.state = state;
        this.itemType = itemType;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object O0(Object obj, Object obj2, Object obj3, Object obj4) {
        w.g_2 itemScope = (w.g_2) obj;
        int index = ((Number) obj2).intValue();
        i0.h_2 composer = (i0.h_2) obj3;
        int changed = ((Number) obj4).intValue();
        o7.g_2.k(itemScope, "$this$items");
        int i = changed;
        // When changed leaves bits 1 to 3 empty, 4 or 2 is set from composer.L(itemScope); bits 4
        // to 6 likewise get 32 or 16 from composer.j(index).
        if ((changed & 14) == 0) {
            i |= composer.L(itemScope) ? 4 : 2;
        }
        int bits = i;
        if ((changed & 112) == 0) {
            bits |= composer.j(index) ? 32 : 16;
        }
        // With changed 128 and both checks false, bits is 128|2|16 = 146, so if composer.B()
        // holds, e() runs and the row is skipped.
        if ((bits & 731) == 146 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        // index must lie within items, or get throws.
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) items.get(index);
        ComposeTest2Fragment fragment = this.fragment;
        w.n0_2 state = this.state;
        boolean isSong = itemType == DataViewModel.MediaCategory.Song;
        g4.u_2 theme = this.theme;
        int iFlags = flags;
        // Only flags bits 1 to 3 reach bits 22 to 24: flags 6 gives 0xC00000|0x181008 = 0xD81008,
        // while flags 1 leaves 0x181008.
        fragment.MediaItemRow(item, state, isSong, theme, false, false, 1, composer, 0x181008 | ((iFlags << 21) & 0x1c00000), 48);
        return og.m_2.a;
    }

}
