/*
 * Zero-argument supplier that reads the current headphone from the captured state and returns the
 * localized name of its selected EQ target, or null when no headphone is set.
 */
package com.evrarel.preciseq;

import i0.State;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EqTargetNameProvider extends Lambda implements Function0 {
    public final State<Headphone> headphoneState;
    public final NewMainActivity activity;

    public EqTargetNameProvider(State<? extends Headphone> headphoneState, NewMainActivity activity) {
        super(0);
        this.headphoneState = (State<Headphone>)headphoneState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Headphone headphone = HeadphoneStateUtil.getHeadphone(headphoneState);
        if (headphone != null) {
            NewMainActivity context = activity;
            // The target is looked up by the headphone's type through
            // EqTarget.getSelectedEqTarget, and its name is chosen using the activity's locale
            // from AppUtil.getLocale.
            return EqTarget.getSelectedEqTarget(context, headphone.getHeadphoneType()).getName(AppUtil.getLocale(context));
        }
        return null;
    }
}
