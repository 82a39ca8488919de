/*
 * Renders the "dsp" route. For each back-stack entry it calls drawDspLabel with the fragment's
 * padding and a change mask merged from two captured ints; the entry is not otherwise read.
 */
package com.evrarel.preciseq.fragment;

public final class DspRouteContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTestFragment fragment;
    public final v.j1_2 padding;
    public final int changed;
    public final int outerChanged;

    @Override
    public final Object Z(Object entryArg, Object composerArg, Object changedArg) {
        g4.f_2 entry = (g4.f_2) entryArg;
        i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        o7.g_2.k(entry, "it");
        // The mask keeps bits 1–3 of changed and moves bits 1–3 of outerChanged into bits 4–6; for
        // changed = 6 and outerChanged = 2 it is 6 | 16 = 22.
        ComposeTestFragment.drawDspLabel(this.fragment, this.padding, composer, this.changed & 14 | this.outerChanged << 3 & 112);
        return og.m_2.a;
    }

    public DspRouteContent(ComposeTestFragment composeTestFragment, v.j1_2 padding, int changed, int outerChanged) {
        super(3);
        this.fragment = composeTestFragment;
        this.padding = padding;
        this.changed = changed;
        this.outerChanged = outerChanged;
    }
}
