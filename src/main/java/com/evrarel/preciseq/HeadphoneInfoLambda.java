/*
 * Reads the headphone state on each call and returns either the none string or the model name for
 * the default locale.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.Headphone;

import java.util.Locale;

/**
 * The selected headphone's model name, or "none" while no headphone is selected.
 */
public final class HeadphoneInfoLambda extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;
    public final i0.k2_2<Headphone> headphoneState;

    public HeadphoneInfoLambda(NewMainActivity activity, i0.k2_2<Headphone> headphoneState) {
        super(0);
        this.activity = activity;
        this.headphoneState = headphoneState;
    }

    @Override
    public final Object F() {
        Headphone headphone = headphoneState.getValue();
        // The default locale is read at call time, so a locale change shows up on the next call.
        return headphone == null ? activity.getString(R.string.none) : headphone.getModelName(Locale.getDefault());
    }
}
