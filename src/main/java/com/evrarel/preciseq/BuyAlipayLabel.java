/*
 * Text-button content that looks up R.string.buy_alipay through the activity and passes the
 * string, with the composer, to e3_2.b; the receiver p1 is only checked for null.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import v.q1_2;
import g0.e3_2;
import i0.Composer;

public final class BuyAlipayLabel extends Lambda implements Function3 {
    public final NewMainActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter((q1_2)p1, "$this$TextButton");
        // When p3's flags fit the skip pattern and the composer allows skipping, no resource
        // lookup happens at all.
        if ((((((Number)p3).intValue() & 0x51) ^ 0x10) == 0 && ((Composer)p2).isSkipping())) {
            ((Composer)p2).skipToGroupEnd();
        } else {
            String string = activity.getString(R.string.buy_alipay);
            // A null result from getString throws here, before anything reaches e3_2.b.
            Intrinsics.checkNotNullExpressionValue(string,
                    "getString(\n             \u2026                        )");
            e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, 
                            false, 0, null, null, (Composer)p2, 0, 0, 65534);
        }

        return Unit.INSTANCE;
    }

    public BuyAlipayLabel(NewMainActivity activity) {
        super(3);
        this.activity = activity;
    }
}
