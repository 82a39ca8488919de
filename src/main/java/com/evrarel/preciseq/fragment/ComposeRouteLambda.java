/*
 * Four-argument composable lambda for a route. It builds a BrowseListBuilder from the fragment,
 * the captured state and a value that be.c_2.d derives from the main view model's t() result, then
 * renders it through the fragment's SearchSheet.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class ComposeRouteLambda extends zg.i_2 implements yg.r_2 {
    public final ComposeTest2Fragment fragment;

    public final int flags;
    public final ih.y_2 state;

    @Override
    public final Object O0(Object o, Object o1, Object o2, Object o3) {
        q.n_2 contentScope = (q.n_2) o;
        g4.f_2 entry = (g4.f_2) o1;
        i0.h_2 h_ = (i0.h_2) o2;
        ((Number) o3).intValue();
        o7.g_2.k(contentScope, "$this$myAnimatedComposable");
        o7.g_2.k(entry, "it");
        i0.k2_2 eqToggles = be.c_2.d(AppUtil.obtainMainViewModel(this.fragment.requireActivity()).t(), h_);
        ComposeTest2Fragment fragment = this.fragment;
        BrowseListBuilder h5_ = new BrowseListBuilder(eqToggles, fragment, state);
        // Shifting left by 9 and masking with 0x1c00 keeps only bits 1 to 3 of flags, moved up to
        // 0x400, 0x800 and 0x1000. For example, flags of 2 gives 0x400, and flags of 1 gives 0.
        int changed = flags << 9 & 0x1c00;
        fragment.SearchSheet(null, null, h5_, h_, changed, 3);
        return og.m_2.a;
    }

    public ComposeRouteLambda(ComposeTest2Fragment fragment, int flags, ih.y_2 state) {
        super(4);
        this.fragment = fragment;
        this.flags = flags;
        this.state = state;
    }
}
