package com.evrarel.preciseq;

/** Whether enhanced mode is on (read again when the screen is refreshed). */
public final class DspDialogFlagCalculation extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public DspDialogFlagCalculation(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        return com.evrarel.preciseq.util.AppUtil.isEnhancedModeEnabled(activity);
    }
}
