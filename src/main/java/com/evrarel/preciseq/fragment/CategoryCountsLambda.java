/*
 * Compose content lambda that opens the panel and builds one (category, label, count) entry for
 * each of Album, Song, Artist, Year, Composer and Folder, taking the lists from the main
 * DataViewModel. It stores the six entries in pendingPairs, reads them back through be.c_2.e, and
 * passes the result to a PlayQueueListBuilder. That builder is the content of the fragment's
 * SearchSheet. The fragment, flags and navController come from the constructor and are handed on
 * unchanged.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCountsLambda extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;
    public final int changed;
    public final i0.u0_2<Boolean> panelOpenState;
    public final g4.u_2 navController;

    @Override
    public final Object Z(Object entry, Object composer, Object flags) {
        g4.f_2 nbse = (g4.f_2) entry;
        i0.h_2 compos = (i0.h_2) composer;
        ((Number) flags).intValue();
        o7.g_2.k(nbse, "it");
        // The panel is set open on every call, before any counts are gathered.
        ComposeTest2Fragment.setPanelOpen(this.panelOpenState, true);
        DataViewModel dm = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        ArrayList<og.j_2> list = new ArrayList<>();

        DataViewModel.MediaCategory category = DataViewModel.MediaCategory.Album;
        Context context = dm.context;
        o7.g_2.d(context);
        String label = context.getString(R.string.album);
        List items = dm.albums.l;
        // A null list counts as 0, so a category whose data is not loaded still gets an entry,
        // with count 0.
        Integer count = items != null ? items.size() : 0;
        og.j_2 categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);

        category = DataViewModel.MediaCategory.Song;
        context = dm.context;
        o7.g_2.d(context);
        label = context.getString(R.string.song);
        items = dm.songs.l;
        count = items != null ? items.size() : 0;
        categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);

        category = DataViewModel.MediaCategory.Artist;

        context = dm.context;
        o7.g_2.d(context);
        label = context.getString(R.string.artist);

        items = dm.artists.l;
        count = items != null ? items.size() : 0;
        categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);

        category = DataViewModel.MediaCategory.Year;
        context = dm.context;
        o7.g_2.d(context);
        label = context.getString(R.string.years);
        items = dm.years.l;
        count = items != null ? items.size() : 0;
        categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);

        category = DataViewModel.MediaCategory.Composer;
        context = dm.context;
        o7.g_2.d(context);
        label = context.getString(R.string.composers);
        items = dm.composers.l;
        count = items != null ? items.size() : 0;
        categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);


        category = DataViewModel.MediaCategory.Folder;
        context = dm.context;
        o7.g_2.d(context);
        label = context.getString(R.string.folder);
        items = dm.folders.l;
        count = items != null ? items.size() : 0;
        categoryEntry = new og.j_2(category, label, count);

        list.add(categoryEntry);

        // Each call replaces pendingPairs with a new six-entry list, always in the order Album,
        // Song, Artist, Year, Composer, Folder.
        dm.pendingPairs.setValue(list);

        // The builder gets the value produced from pendingPairs, not the local list.
        i0.k2_2 pairs = be.c_2.e(dm.pendingPairs, null, compos);

        ComposeTest2Fragment currentFragment = this.fragment;

        int currentChanged = this.changed;

        g4.u_2 currentNavController = this.navController;

        PlayQueueListBuilder content = new PlayQueueListBuilder(pairs, currentFragment, currentChanged, currentNavController);

        // (changed << 9) & 7168 moves bits 1 to 3 of the captured flags to bits 10 to 12; for
        // example, changed = 6 gives 3072.
        currentFragment.SearchSheet(null, null, content, compos, (currentChanged << 9) & 7168, 3);

        return og.m_2.a;

    }


    /**
     * The 3 passed to super equals the number of arguments Z takes.
     */
    public CategoryCountsLambda(ComposeTest2Fragment fragment, int changed, i0.u0_2<Boolean> panelOpenState, g4.u_2 navController) {
        super(3);
        this.fragment = fragment;
        this.panelOpenState = panelOpenState;
        this.changed = changed;
        this.navController = navController;
    }
}
