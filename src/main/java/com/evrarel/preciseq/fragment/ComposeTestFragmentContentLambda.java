/*
 * Re-runs the fragment's player-content drawing with the captured fragment, padding and change
 * bits each time the two-argument a0 is called; the change value passed to a0 is read but not
 * used.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestFragmentContentLambda extends zg.i_2 implements yg.p_2 {
    public final ComposeTestFragment fragment;
    public final v.j1_2 padding;
    public final int changed;

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the stored bits sets the lowest bit; for changed = 4 the call receives 5,
        // and for changed = 5 it stays 5.
        ComposeTestFragment.drawPlayerContent(this.fragment, this.padding, composer, this.changed | 1);
        return og.m_2.a;
    }

    public ComposeTestFragmentContentLambda(ComposeTestFragment fragment, v.j1_2 padding, int changed) {
        super(2);
        this.fragment = fragment;
        this.padding = padding;
        this.changed = changed;
    }
}
