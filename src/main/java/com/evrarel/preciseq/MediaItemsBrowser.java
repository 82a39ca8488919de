/*
 * Fills a lazy list from the current media items. When the list in itemsState is non-null, it adds
 * one header built from the view model and then one entry per media item. The entries are
 * described by two mapper objects and a FavoriteItemContent body. That body also receives
 * itemsState, the scope and the bluetooth manager, so entries can act on the same state the list
 * is read from.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import i0.k2_2;
import app.callbacks.FavoriteItemContent;
import app.callbacks.MediaIdDescriptionMapper;
import app.callbacks.NullItemMapper2;

public final class MediaItemsBrowser extends zg.i_2 implements yg.l_2 {

    public final k2_2<List<MediaBrowserCompat.MediaItem>> itemsState;

    public final v.j1_2 viewModel;

    public final NewMainActivity activity;

    public final ih.y_2 scope;

    public final g4.u_2 bluetoothManager;

    public MediaItemsBrowser(final k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> itemsState, final v.j1_2 viewModel, final NewMainActivity activity, final ih.y_2 scope, final g4.u_2 bluetoothManager) {
        super(1);
        // Unchecked cast away from the wildcard type, so the field can be read as a plain list of
        // MediaItem. Only reads are done through it here.
        this.itemsState = (k2_2<List<MediaBrowserCompat.MediaItem>>) (k2_2) itemsState;
        this.viewModel = viewModel;
        this.activity = activity;
        this.scope = scope;
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final Object h0(final Object o) {
        final w.i0_2 lazyScope = (w.i0_2) o;
        o7.g_2.k(lazyScope, "$this$Browse");
        final List<MediaBrowserCompat.MediaItem> list = this.itemsState.getValue();
        // A null list adds nothing, not even the header. An empty list still adds the header and
        // zero entries.
        if (list != null) {
            final v.j1_2 viewModel = this.viewModel;
            final NewMainActivity activity = this.activity;
            final k2_2<List<MediaBrowserCompat.MediaItem>> itemsState = this.itemsState;
            final ih.y_2 scope = this.scope;
            final g4.u_2 bluetoothManager = this.bluetoothManager;
            // Header item
            final ItemIconContentLambda sectionHeaderContent = new ItemIconContentLambda(viewModel);
            // The header wraps ItemIconContentLambda in a p0.b_2 created with a fixed key and
            // true, then is added through w.i0_2.c with its remaining arguments null and a mask of
            // 3.
            final p0.b_2 headerContent = new p0.b_2(-985586008, true);
            headerContent.f(sectionHeaderContent);
            w.i0_2.c(lazyScope, null, null, headerContent, 3, null);
            // One item per media entry
            final int size = list.size();
            final MediaIdDescriptionMapper mediaIdDescriptionMapper = new MediaIdDescriptionMapper(list);
            final NullItemMapper2 nullItemMapper2 = new NullItemMapper2(list);
            final FavoriteItemContent favoriteItemContent = new FavoriteItemContent(list, activity, itemsState, scope, bluetoothManager);
            final p0.b_2 itemContent = new p0.b_2(-632812321, true);
            itemContent.f(favoriteItemContent);
            lazyScope.b(size, mediaIdDescriptionMapper, nullItemMapper2, (yg.r_2) itemContent);
        }
        return og.m_2.a;
    }
}
