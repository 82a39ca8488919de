/*
 * h0 casts its argument to PeqVisualizerView, checks it through o7.g_2.k under the name it, and
 * passes peqEnabled to setIsPeqEnabled.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.view.PeqVisualizerView;

public final class SetPeqEnabledAction extends zg.i_2 implements yg.l_2 {
    public final boolean peqEnabled;

    public SetPeqEnabledAction(boolean z) {
        super(1);
        this.peqEnabled = z;
    }

    @Override
    public final Object h0(Object obj) {
        PeqVisualizerView view = (PeqVisualizerView) obj;
        o7.g_2.k(view, "it");
        // Boxing and then unboxing leaves peqEnabled unchanged.
        view.setIsPeqEnabled(Boolean.valueOf(peqEnabled).booleanValue());
        return og.m_2.a;
    }
}
