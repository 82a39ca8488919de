/*
 * Gets the main view model for the activity and returns its selected headphone index. The lookup
 * runs again on every invocation.
 */
package com.evrarel.preciseq;

/** The index of the selected headphone. */
public final class DspIndexCalculation extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public DspIndexCalculation(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        return com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(activity).findSelectedHeadphoneIndex();
    }
}
