/*
 * Renders the library detail route. It first closes the panel flag, then reads "libraryKey" and
 * "libraryValue" from the back-stack entry's bundle and passes both, with the nav controller, to
 * ShowMediaDetail.
 */
package com.evrarel.preciseq.fragment;

import android.os.BaseBundle;

public final class LibraryDetailRouteContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;
    public final g4.u_2 navController;
    public final int changed;
    public final i0.u0_2<Boolean> panelOpen;

    public LibraryDetailRouteContent(ComposeTest2Fragment composeTest2Fragment, g4.u_2 navController, int changed, i0.u0_2<Boolean> panelOpen) {
        super(3);
        this.fragment = composeTest2Fragment;
        this.navController = navController;
        this.changed = changed;
        this.panelOpen = panelOpen;
    }

    @Override
    public final Object Z(Object entryArg, Object composerArg, Object changedArg) {
        g4.f_2 entry = (g4.f_2) entryArg;
        i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        o7.g_2.k(entry, "it");
        ComposeTest2Fragment.setPanelOpen(this.panelOpen, false);
        ComposeTest2Fragment composeTest2Fragment = this.fragment;
        g4.u_2 controller = this.navController;
        BaseBundle bundle = entry.m;
        // A missing bundle gives null for both strings instead of failing, so ShowMediaDetail can
        // receive a null key and a null value.
        String key = bundle == null ? null : bundle.getString("libraryKey");
        BaseBundle bundle2 = entry.m;
        // The mask moves bits 1–3 of changed into bits 13–15 and adds 0x46; for changed = 2 it is
        // 0x2000 | 0x46 = 0x2046.
        composeTest2Fragment.ShowMediaDetail(0, controller, key, bundle2 == null ? null : bundle2.getString("libraryValue"), composer, 0xe000 & this.changed << 12 | 0x46);
        return og.m_2.a;
    }
}
