/*
 * Two-argument callback that re-runs ComposeTestFragment.drawContent with the fragment, modifier
 * and flags it captured, ignoring its own int argument.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestUpdateLambda extends zg.i_2 implements yg.p_2 {
    public final ComposeTestFragment fragment;
    public final v.j1_2 modifier;
    public final int flags;

    @Override
    public final Object a0(Object p1, Object p2) {
        i0.h_2 composer = (i0.h_2) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on before the call. For example, captured flags 6 become 7, and flags
        // that already have it are unchanged.
        ComposeTestFragment.drawContent(fragment, modifier, composer, flags | 1);
        return og.m_2.a;
    }

    public ComposeTestUpdateLambda(ComposeTestFragment fragment, v.j1_2 modifier, int changed) {
        super(2);
        this.fragment = fragment;
        this.modifier = modifier;
        this.flags = changed;
    }
}
