package com.evrarel.preciseq;

/** Whether the PEQ is open to use: the full version with the PEQ button on. */
public final class DspCombinedFlagCalculation extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public DspCombinedFlagCalculation(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        return app.download.AppHelper.isPurchased(activity) && app.download.AppHelper.getBooleanPref(activity, "peq_button", false);
    }
}
