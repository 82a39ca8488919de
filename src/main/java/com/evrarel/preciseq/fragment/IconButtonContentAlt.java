/*
 * Composable lambda that hands a5.x_2.a's image and the stored state's color, read through
 * ComposeTest2Fragment.getColorValue, to d0.c3_2.b.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import i0.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.r_2;
import kotlin.jvm.internal.Lambda;

public final class IconButtonContentAlt extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final i0.k2_2<r_2> color;

    public IconButtonContentAlt(i0.k2_2<r_2> state) {
        super(2);
        this.color = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // For example, num 2 while skipping reuses the earlier output, while num 3 reruns the body
        // and picks up the current color.
        if ((((num.intValue() & 11) ^ 2) != 0) || !composer2.getSkipping()) {
            d0.c3_2.b(a5.x_2.a(), null, null, ComposeTest2Fragment.getColorValue(this.color), composer, 48, 4);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }
}
