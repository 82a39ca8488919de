/*
 * Supplier that calls PeqPreset.getPeqPresets with the activity on every invocation and returns
 * its result untyped, so callers must cast it; nothing is cached between calls.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadPeqParametersAction extends Lambda implements Function0 {
    public final NewMainActivity activity;

    @Override
    public final Object invoke() {
        return com.evrarel.preciseq.model.PeqPreset.getPeqPresets(activity);
    }

    public LoadPeqParametersAction(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
