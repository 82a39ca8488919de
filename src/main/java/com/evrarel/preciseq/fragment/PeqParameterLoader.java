/*
 * Loads PeqParameter values through PeqParameter.Companion.load, using the fragment's context, on
 * each F call.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import com.evrarel.preciseq.model.PeqParameter;

import yg.a_2;

public final class PeqParameterLoader extends zg.i_2 implements a_2 {
    public PeqParameterLoader(ComposeTest2Fragment frag) {
        super(0);
        this.fragment = frag;
    }

    public final ComposeTest2Fragment fragment;

    @Override
    public final Object F() {
        PeqParameter.Companion companion = PeqParameter.Companion;
        // requireContext throws IllegalStateException if the fragment is not attached, so F must
        // run while it is.
        Context requireContext = this.fragment.requireContext();
        o7.g_2.j(requireContext, "requireContext()");
        return companion.load(requireContext);
    }
}
