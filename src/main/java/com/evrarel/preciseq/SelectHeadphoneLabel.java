/*
 * Two-argument composable label that resolves R.string.select_headphone through the activity and
 * passes the string, with the composer, to e3_2.b unless the pass can be skipped.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import g0.e3_2;
import i0.Composer;

public final class SelectHeadphoneLabel extends Lambda implements Function2 {
    public final NewMainActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if ((((((Number)p2).intValue() & 0xb) ^ 2) == 0 && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            String string = activity.getString(R.string.select_headphone);
            // A null resource result throws here rather than reaching e3_2.b.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_headphone)");
            e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }

        return Unit.INSTANCE;
    }

    public SelectHeadphoneLabel(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }
}
