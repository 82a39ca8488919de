/*
 * Supplier that reads the boolean preference "resonance_switch" through AppHelper.getBooleanPref,
 * with false as default, and returns it boxed on every call.
 */
package com.evrarel.preciseq;

import kotlin.jvm.functions.Function0;
import app.download.AppHelper;
import kotlin.jvm.internal.Lambda;

public final class ResonanceSwitchState extends Lambda implements Function0 {
    public final NewMainActivity activity;

    @Override
    public final Object invoke() {
        return AppHelper.getBooleanPref(activity, "resonance_switch", false);
    }

    public ResonanceSwitchState(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
