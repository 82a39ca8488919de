/*
 * Composable body that, unless skipped, passes be.e_2.c() to d0.c3_2.b; FragmentComposables wraps
 * INSTANCE as composableLambda7.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToolbarIconLambda extends Lambda implements Function2 {
    public static final ToolbarIconLambda INSTANCE = new ToolbarIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when changed & 11 is 2 and the composer is skipping; changed 2
        // with skipping false still runs it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            d0.c3_2.b(be.e_2.c(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ToolbarIconLambda() {
        super(2);
    }
}
