/*
 * Builds the rows of a lazy list from a state that holds media items. Each call reads the current
 * list and hands its size, two helpers built over that same list and an item composable to the
 * scope's items call. A null list adds no rows. The fragment and coroutine scope are not used
 * here; they are only passed on to SearchResultItemContent, which draws each row.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import w.LazyListScope;
import i0.State;
import p0.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class BrowseListBuilder extends Lambda implements Function1 {
    public final ComposeTest2Fragment $fragment;
    public final CoroutineScope $coroutineScope;
    public final State<List<MediaBrowserCompat.MediaItem>> $mediaItemsState;

    @Override
    public final Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public BrowseListBuilder(State<? extends List<? extends MediaBrowserCompat.MediaItem>> state,
                      ComposeTest2Fragment composeTest2Fragment,
                      CoroutineScope coroutineScope) {
        super(1);
        this.$mediaItemsState = (State) state;
        this.$fragment = composeTest2Fragment;
        this.$coroutineScope = coroutineScope;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$Browse");
        // The state is read at call time, so the rows match the list held now. All three helpers
        // get this one list instance, so they agree on every index.
        List<MediaBrowserCompat.MediaItem> mediaItems = this.$mediaItemsState.getValue();
        if (mediaItems == null) {
            return;
        }

        LazyListScope $this$Browse = lazyListScope;
        // The count is the list size: for example, 5 items give indexes 0 to 4. Each index is
        // drawn by SearchResultItemContent under the fixed group key -632812321.
        $this$Browse.items(
                mediaItems.size(),
                new MediaIdMapper(mediaItems),
                new IndexedListAccessor(mediaItems),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, (Function4) new SearchResultItemContent(mediaItems, this.$fragment, this.$coroutineScope)));
    }
}
