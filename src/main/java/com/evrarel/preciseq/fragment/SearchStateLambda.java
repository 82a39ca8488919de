/*
 * Derives the search mode from a media items state: Selected when the list holds at least one
 * item, otherwise Searching.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import i0.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchStateLambda extends Lambda implements Function0 {
    public final State<List<MediaBrowserCompat.MediaItem>> $mediaItemsState;

    @Override
    public final Object invoke() {
        // The list is read through ComposeTest2Fragment.readListSnapshot. Both a null list and an
        // empty list give Searching, while a single item gives Selected.
        List<MediaBrowserCompat.MediaItem> it = (List) ComposeTest2Fragment.readListSnapshot($mediaItemsState);
        boolean z = false;
        if (it != null && !it.isEmpty()) {
            z = true;
        }
        return z ? ComposeTest2Fragment.SearchMode.Selected : ComposeTest2Fragment.SearchMode.Searching;
    }

    public SearchStateLambda(State<? extends List<? extends MediaBrowserCompat.MediaItem>> state) {
        super(0);
        this.$mediaItemsState = (State) state;
    }
}
