/*
 * Reads the stored headphone_selection preference and, when one is stored, looks up that id in the
 * main view model.
 */
package com.evrarel.preciseq;

/** The selected headphone, or null when none is selected. */
public final class ConnectedHeadphoneLambda extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public ConnectedHeadphoneLambda(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        String headphoneId = app.download.AppHelper.getStringPref(activity, "headphone_selection");
        // A missing preference returns null without touching the view model.
        return headphoneId == null ? null
                : com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(activity).findHeadphoneById(headphoneId);
    }
}
