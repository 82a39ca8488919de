/*
 * Returns the boolean stored under peq_button through AppHelper.readBoolean, with false as the
 * fallback, freshly on each F call.
 */
package com.evrarel.preciseq;

import app.download.AppHelper;

public final class PeqButtonPreference extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public PeqButtonPreference(NewMainActivity newMainActivity) {
        super(0);
        this.activity = newMainActivity;
    }

    @Override
    public final Object F() {
        return AppHelper.readBoolean(this.activity, "peq_button", false);
    }
}
