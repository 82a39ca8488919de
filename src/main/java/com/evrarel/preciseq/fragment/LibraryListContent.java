/*
 * Supplies the content of a box scope. Each call marks the shared panel state as open, then shows
 * a search sheet whose content is a media list built from the captured fragment, media items, nav
 * controller and index.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import navigation.BoxScope;
import navigation.NavController;
import i0.Composer;
import runtime.ListView2;
import i0.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LibraryListContent extends Lambda implements Function3 {
    public final ComposeTest2Fragment fragment;
    public final int index;
    public final MutableState<Boolean> panelOpen;
    public final ListView2<List<MediaBrowserCompat.MediaItem>> mediaItems;
    public final NavController navController;

    public LibraryListContent(ComposeTest2Fragment composeTest2Fragment, int i, MutableState<Boolean> mutableState, ListView2<? extends List<? extends MediaBrowserCompat.MediaItem>> listView2, NavController navController) {
        super(3);
        this.fragment = composeTest2Fragment;
        this.index = i;
        this.panelOpen = mutableState;
        // The wildcard-typed list is stored under a concrete type through an unchecked cast, so no
        // element types are checked here.
        this.mediaItems = (ListView2<List<MediaBrowserCompat.MediaItem>>) (ListView2) listView2;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "it");
        // This runs on every invocation, so the panel is forced open each time this content is
        // shown.
        ComposeTest2Fragment.setPanelOpen(this.panelOpen, true);
        ComposeTest2Fragment composeTest2Fragment = this.fragment;
        int index = this.index;
        // The caller's change flags are shifted into the slot of the content parameter.
        composeTest2Fragment.SearchSheet(null, null, new MediaListContent(composeTest2Fragment, this.mediaItems, this.navController, index), composer, index << 9 & 0x1c00, 3);
        return Unit.INSTANCE;
    }
}
