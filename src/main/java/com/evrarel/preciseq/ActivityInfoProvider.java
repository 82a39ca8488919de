/*
 * Zero-argument function object whose invoke returns whatever gg.b_2.g yields for the
 * NewMainActivity captured at construction; nothing else is stored or changed.
 */
package com.evrarel.preciseq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityInfoProvider extends Lambda implements Function0 {
    public final NewMainActivity activity;

    public ActivityInfoProvider(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return gg.b_2.g(this.activity);
    }
}
