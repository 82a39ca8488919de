/*
 * Used as button content. Unless the skip test passes, it shows the platform OK string through
 * g0.e3_2.b, with every other argument left at null, zero or false.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OkButtonContent extends Lambda implements Function3 {
    public final NewMainActivity activity;

    public OkButtonContent(NewMainActivity $activity) {
        super(3);
        activity = $activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        v.q1_2 buttonScope = (v.q1_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        // Example: changed 0x10 gives (0x10 & 0x51) ^ 0x10 = 0, so e() may run if B() allows it;
        // changed 0 gives 0x10, so the text is drawn.
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (((changed & 0x51) ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            String text = activity.getString(android.R.string.ok);
            // The string is read from the activity on each draw, so it follows the activity's
            // current configuration; the check fails with an exception quoting the call if it
            // returned null.
            Intrinsics.checkNotNullExpressionValue(text, "getString(android.R.string.ok)");
            g0.e3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
