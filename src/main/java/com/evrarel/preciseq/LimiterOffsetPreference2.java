/*
 * Returns the integer stored under limiter_offset_db through AppHelper.readInt, with 0 as the
 * fallback, freshly on each F call.
 */
package com.evrarel.preciseq;

import app.download.AppHelper;

public final class LimiterOffsetPreference2 extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public LimiterOffsetPreference2(NewMainActivity newMainActivity) {
        super(0);
        this.activity = newMainActivity;
    }

    @Override
    public final Object F() {
        return AppHelper.readInt(this.activity, "limiter_offset_db", 0);
    }
}
