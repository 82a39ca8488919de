/*
 * F returns AppHelper.getIntPref for the fragment's context and the key limiter_offset_db, passing
 * 0 as the fallback argument.
 */
package com.evrarel.preciseq.fragment;

import app.download.AppHelper;

public final class ReadLimiterOffsetAction extends zg.i_2 implements yg.a_2 {
    public final ComposeTest2Fragment fragment;

    public ReadLimiterOffsetAction(ComposeTest2Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        return AppHelper.getIntPref(fragment.getContext(), "limiter_offset_db", 0);
    }
}
