/*
 * Composable body that, unless skipped, passes be.d.e() to d0.c3_2.b, the same call also made
 * inside ColumnContentLambda; FragmentComposables wraps INSTANCE as composableLambda1.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SnackbarContentLambda extends Lambda implements Function2 {
    public static final SnackbarContentLambda INSTANCE = new SnackbarContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Only changed & 11 equal to 2 with the composer skipping leads to skipToGroupEnd.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            d0.c3_2.b(be.d.e(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public SnackbarContentLambda() {
        super(2);
    }
}
