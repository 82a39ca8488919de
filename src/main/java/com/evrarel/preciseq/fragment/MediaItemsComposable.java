/*
 * Four-argument lambda given an animated scope, a NavBackStackEntry, a Composer and changed flags.
 * It gets the main DspViewModel from the fragment's activity and turns its eqTargetMediaItems
 * LiveData into a State through be.c_2.d. It then builds a new MediaItemListContent from that
 * State, the fragment, the coroutine scope and tabIndex, and passes it to the fragment's
 * SearchSheet.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import i0.Composer;
import i0.State;
import androidx.lifecycle.LiveData;
import g4.NavBackStackEntry;

import app.DspViewModel;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class MediaItemsComposable extends Lambda implements Function4 {
    public final ComposeTest2Fragment fragment;
    public final int tabIndex;
    /**
     * This scope is forwarded to MediaItemListContent; this class launches nothing on it.
     */
    public final CoroutineScope coroutineScope;

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {

        q.n_2 animatedScope = (q.n_2) o;
        NavBackStackEntry it = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();
        // The scope and the entry are only null-checked; neither is read after this.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$myAnimatedComposable");
        Intrinsics.checkNotNullParameter(it, "it");

        DspViewModel mainViewModel = AppUtil.obtainMainViewModel(this.fragment.requireActivity());
        LiveData<List<MediaBrowserCompat.MediaItem>> eqTargetMediaItems = mainViewModel.getEqTargetMediaItems();

        // If the view model returns no LiveData, this throws NullPointerException before
        // SearchSheet is reached.
        Intrinsics.checkNotNull(eqTargetMediaItems);
        State displayText = be.c_2.d(eqTargetMediaItems, composer);
        // tabIndex is shifted left 9 and masked with 7168, so only its bits 1 to 3 reach the
        // flags; e.g. tabIndex 3 gives 1536 & 7168 = 1024, while tabIndex 1 gives 512 & 7168 = 0.
        this.fragment.SearchSheet(null, null, new MediaItemListContent(displayText, this.fragment, MediaItemsComposable.this.coroutineScope, this.tabIndex), composer, (this.tabIndex << 9) & 7168, 3);
        return Unit.INSTANCE;
    }

    public MediaItemsComposable(ComposeTest2Fragment fragment, int tabIndex, CoroutineScope coroutineScope) {
        super(4);

        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.coroutineScope = coroutineScope;
    }
}
