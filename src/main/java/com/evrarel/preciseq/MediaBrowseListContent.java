/*
 * List-building lambda for the Browse list scope. It reads the current media items from the held
 * state. When the list is not null, it calls listScope.b once with the list size, a MediaIdMapper2
 * and a ListItemGetter over that list, and a p0.b_2 holding a MediaItemRowRenderer that also gets
 * the activity and scope.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import app.callbacks.ListItemGetter;
import app.callbacks.MediaIdMapper2;
import app.callbacks.MediaItemRowRenderer;

import java.util.List;

public final class MediaBrowseListContent extends zg.i_2 implements yg.l_2 {
    public final NewMainActivity $activity;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> $mediaItems$delegate;
    public final ih.y_2 $scope;

    @Override
    public final Object h0(Object p1) {


        w.i0_2 listScope = (w.i0_2) p1;
        o7.g_2.k(listScope, "$this$Browse");
        List<MediaBrowserCompat.MediaItem> mediaItems = $mediaItems$delegate.getValue();
        // A null list adds nothing to the scope, while an empty list still calls listScope.b with
        // a size of 0.
        if (mediaItems != null) {
            NewMainActivity newMainActivity = $activity;
            ih.y_2 coroutineScope = $scope;
            int size = mediaItems.size();
            // The size and all three helpers come from the same single read of the list; for
            // example, five items give a size of 5 over that one list.
            MediaIdMapper2 keyMapper = new MediaIdMapper2(mediaItems);
            ListItemGetter itemGetter = new ListItemGetter(mediaItems);
            MediaItemRowRenderer rowRenderer = new MediaItemRowRenderer(mediaItems, newMainActivity, coroutineScope);
            p0.b_2 rowContent = new p0.b_2(-632812321, true);
            rowContent.f(rowRenderer);
            listScope.b(size, keyMapper, itemGetter, (yg.r_2) rowContent);
        }
        return og.m_2.a;

    }

    public MediaBrowseListContent(i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> state, NewMainActivity newMainActivity, ih.y_2 coroutineScope) {
        super(1);
        $mediaItems$delegate = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) state;
        $activity = newMainActivity;
        $scope = coroutineScope;
    }
}
