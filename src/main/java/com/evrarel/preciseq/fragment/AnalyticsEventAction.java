/*
 * Zero-argument action that, each time F runs, takes name() of the k element of $statusTriple and
 * passes it with $navigator to g4.i_2.q.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class AnalyticsEventAction extends zg.i_2 implements a_2 {
    public final g4.u_2 $navigator;
    public final og.j_2<app.callbacks.DataViewModel.MediaCategory, String, Integer> $statusTriple;

    public AnalyticsEventAction(g4.u_2 navigator, og.j_2<? extends app.callbacks.DataViewModel.MediaCategory, String, Integer> statusTriple) {
        super(0);
        this.$navigator = navigator;
        // The cast only narrows the wildcard type, and the same triple object is stored.
        this.$statusTriple = (og.j_2<app.callbacks.DataViewModel.MediaCategory, String, Integer>) statusTriple;
    }

    @Override
    public final Object F() {
        g4.i_2.q(this.$navigator, this.$statusTriple.k.name(), null, null, 6, null);
        return og.m_2.a;
    }
}
