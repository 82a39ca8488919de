/*
 * Zero-argument callback whose F() asks the main view model of the fragment's activity to load the
 * media library, then returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class ActivityActionCallback extends zg.i_2 implements yg.a_2 {
    public final ComposeTestFragment fragment;

    public ActivityActionCallback(ComposeTestFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        AppUtil.obtainMainViewModel(fragment.getActivity()).loadMediaLibrary();
        return og.m_2.a;
    }
}
