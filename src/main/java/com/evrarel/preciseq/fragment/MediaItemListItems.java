/*
 * Per-item body for a lazy list of media items. For each index it looks up that entry in the
 * stored list and hands it to the ComposeTestFragment's drawQueueItem. Drawing is skipped when the
 * inputs are reported unchanged and the composer may skip.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import i0.Composer;
import kotlin.Unit;
import w.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MediaItemListItems extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {

    public final int flags;
    public final List items;
    public final ComposeTestFragment fragment;

    public MediaItemListItems(List list, ComposeTestFragment composeTestFragment, int i) {
        super(4);
        this.items = list;
        this.fragment = composeTestFragment;
        this.flags = i;
    }

    @Override
    public final Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        int num3;
        LazyItemScope lazyItemScope2 = lazyItemScope;
        int num4 = num.intValue();
        Composer composer2 = composer;
        int num5 = num2.intValue();
        // When the caller leaves the bits in mask 14 clear, the scope's change state is asked of
        // the composer and recorded as 4 or 2. The index is treated the same way in mask 112, with
        // 32 or 16.
        if ((num5 & 14) == 0) {
            num3 = num5 | (composer2.changed(lazyItemScope2) ? 4 : 2);
        } else {
            num3 = num5;
        }
        if ((num5 & 112) == 0) {
            num3 |= composer2.changed(num4) ? 32 : 16;
        }
        // For example, num2 0 with both inputs unchanged gives 2 | 16 = 18, and 18 & 731 = 18,
        // which is not 146, so it draws.
        if ((((num3 & 731) ^ 146) != 0) || !composer2.getSkipping()) {
            // An index past the list's end throws IndexOutOfBoundsException from get.
            MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.items.get(num4);
            this.fragment.drawQueueItem(mediaItem,
                    composer,
                    8 | (this.flags & 112));
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }
}
