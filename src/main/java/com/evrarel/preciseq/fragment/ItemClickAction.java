/*
 * Acts as a zero-argument click callback. On each call, F() hands a new ItemUiCoroutine to
 * og.a_2.c together with the stored scope, then returns og.m_2.a. The coroutine receives the
 * fragment, the clicked media item and the expanded-state holder exactly as they were captured at
 * construction.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

public final class ItemClickAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 $scope;
    public final ComposeTest2Fragment $this_MainScreen;
    public final MediaBrowserCompat.MediaItem $item;
    public final i0.u0_2<Boolean> $expandedState;

    public ItemClickAction(ih.y_2 coroutineScope, ComposeTest2Fragment composeTest2Fragment, MediaBrowserCompat.MediaItem mediaItem, i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$scope = coroutineScope;
        this.$this_MainScreen = composeTest2Fragment;
        this.$item = mediaItem;
        this.$expandedState = mutableState;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.$scope, null, 0, new ItemUiCoroutine(this.$this_MainScreen, this.$item, this.$expandedState, null), 3);
        return og.m_2.a;
    }
}
