/*
 * Returns AppHelper.isPurchased for the activity, boxed as an Object, and calls it again on every
 * invocation, with nothing cached.
 */
package com.evrarel.preciseq;

/** Whether the full version is unlocked. */
public final class DspFlagCalculation extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public DspFlagCalculation(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        return app.download.AppHelper.isPurchased(activity);
    }
}
