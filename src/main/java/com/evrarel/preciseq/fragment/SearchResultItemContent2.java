/*
 * Composes one row of the search result list. It takes the row index, looks up the MediaInfo at
 * that index and renders its label through ComposeTest2Fragment.mediaListItem with the held list
 * and scroll states.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

import app.media.MediaInfo;

public final class SearchResultItemContent2 extends zg.i_2 implements yg.r_2 {
    public final List items;
    public final ComposeTest2Fragment fragment;
    public final w.n0_2 lazyListState;
    public final g4.u_2 scrollState;
    public final int changedFlags;

    public SearchResultItemContent2(List items, ComposeTest2Fragment fragment, w.n0_2 lazyListState, g4.u_2 scrollState, int changedFlags) {
        super(4);
        this.items = items;
        this.fragment = fragment;
        this.lazyListState = lazyListState;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object O0(Object o, Object o1, Object o2, Object o3) {
        w.g_2 itemScope = (w.g_2) o;
        int index = ((Number) o1).intValue();
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        int flags;
        // If the caller left the 0xe bits unset, 4 or 2 is added depending on
        // composer.L(itemScope). The 0x70 bits are filled the same way from composer.j(index),
        // using 32 or 16.
        if ((changed & 0xe) == 0) {
            flags = (composer.L(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The skip path needs flags under 0x2db to equal 146. For example, changed = 0x80 with
        // both checks false gives 0x80 | 2 | 16 = 146.
        if ((((changed & 0x70) == 0 ? flags | (composer.j(index) ? 32 : 16) : flags) & 0x2db) == 146 && composer.B()) {
            composer.e();
        } else {
            // The index must be within items, and the element must be a MediaInfo.
            MediaInfo info = (MediaInfo) items.get(index);
            ComposeTest2Fragment owner = fragment;
            // Only bits 1 to 3 of changedFlags survive the shift by 21 and the 0x1c00000 mask. For
            // example, 2 becomes 0x400000 and is combined with 0x181188 to give 0x581188.
            owner.mediaListItem(info.getLabel(owner.requireContext()), lazyListState, true, this.scrollState, false, false, 1, composer, 0x1c00000 & changedFlags << 21 | 0x181188, 48);
        }
        return og.m_2.a;
    }
}
