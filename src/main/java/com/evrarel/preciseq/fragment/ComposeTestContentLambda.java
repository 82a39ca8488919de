/*
 * Three-argument composable lambda that draws ComposeTestFragment's settings sheet with the scroll
 * state and flags captured at construction.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestContentLambda extends zg.i_2 implements yg.q_2 {
    public final ComposeTestFragment fragment;

    public final v.j1_2 scrollState;

    public final int flags;

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        g4.f_2 entry = (g4.f_2) o;
        i0.h_2 h_ = (i0.h_2) o1;
        ((Number) o2).intValue();
        o7.g_2.k(entry, "navBackStackEntry");
        ComposeTestFragment fragment = this.fragment;
        v.j1_2 scrollState = this.scrollState;
        int flags = this.flags;
        // The mask keeps bits 1 to 3 and 4 to 6 of flags and drops bit 0 and every higher bit, so
        // flags of 0x7F passes 0x7E.
        ComposeTestFragment.drawSettingsSheet(fragment, scrollState, h_, flags & 0x70 | flags & 0xe);
        return og.m_2.a;
    }

    public ComposeTestContentLambda(ComposeTestFragment fragment, v.j1_2 scrollState, int flags) {
        super(3);
        this.fragment = fragment;
        this.scrollState = scrollState;
        this.flags = flags;
    }
}
