/*
 * Re-invokes ComposeTestFragment.drawDspLabel with the captured fragment and style, using the
 * composer this callback receives.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestFragmentContent2 extends zg.i_2 implements yg.p_2 {
    public final ComposeTestFragment fragment;
    public final v.j1_2 style;
    public final int changed;

    public ComposeTestFragmentContent2(ComposeTestFragment fragment, v.j1_2 style, int changed) {
        super(2);
        this.fragment = fragment;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object a0(Object composer, Object changed) {
        i0.h_2 composerArg = (i0.h_2) composer;
        ((Number) changed).intValue();
        // The stored changed value, not the incoming one, is passed on with bit 0 set, so 0
        // becomes 1 and 6 becomes 7.
        ComposeTestFragment.drawDspLabel(fragment, style, composerArg, this.changed | 1);
        return og.m_2.a;
    }
}
