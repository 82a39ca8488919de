/*
 * Lazy-list content builder. On each call it reads the current media item list from the state.
 * When a list is present, it registers one item per entry with three things: a MediaItemIdMapper
 * for keys, a ListItemGetterA for content types, and a PlaylistItemComposable body. All three
 * capture the same list instance.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import i0.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import p0.ComposableLambdaImpl;
import w.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MediaItemListBuilder extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final ComposeTest2Fragment fragment;
    public final State<List<MediaBrowserCompat.MediaItem>> items;
    public final CoroutineScope scope;
    public final g4.u_2 navigator;

    public MediaItemListBuilder(
            State<? extends List<? extends MediaBrowserCompat.MediaItem>> state,
            CoroutineScope coroutineScope,
            g4.u_2 navigator,
            ComposeTest2Fragment fragment) {
        super(1);
        // The unchecked double cast only changes the declared generic type; no element is checked
        // at runtime.
        this.items = (State<List<MediaBrowserCompat.MediaItem>>) (State) state;
        this.scope = coroutineScope;
        this.navigator = navigator;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        LazyListScope lazyListScope2 = lazyListScope;
        List list = (List) this.items.getValue();
        // When the state holds null, nothing is registered; an empty list registers zero items.
        if (list != null) {
            MediaItemIdMapper keyMapper = new MediaItemIdMapper(list);
            ListItemGetterA contentTypeMapper = new ListItemGetterA(list);
            // scope is cast to ih.y_2, so a scope of another type throws ClassCastException here.
            PlaylistItemComposable itemComposable = new PlaylistItemComposable(list,
                    (ih.y_2) scope,
                    navigator,
                    fragment);
            // The body is wrapped in a ComposableLambdaImpl with a fixed key and then given the
            // item composable through update, since items takes a Function4 body.
            ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true);
            itemContent.update(itemComposable);
            // The count is taken from list.size() now, and the mappers and body index into that
            // same list, so every index they receive lies within it.
            lazyListScope2.items(list.size(),
                    keyMapper,
                    contentTypeMapper,
                    (Function4) itemContent);
        }
        return Unit.INSTANCE;
    }
}
