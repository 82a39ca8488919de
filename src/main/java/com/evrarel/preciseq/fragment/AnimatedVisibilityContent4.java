/*
 * Three-argument content lambda that ignores its scope. On each call it passes three things to
 * d0.b3_2.a: a RunRefreshActionA built on the stored navigator, a composable lambda wrapping
 * IconButtonContent for the stored color state, and the composer.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import i0.State;
import kotlin.Unit;
import q.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import z0.r_2;
import kotlin.jvm.internal.Lambda;

public final class AnimatedVisibilityContent4 extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final g4.u_2 navigator;
    public final i0.k2_2<r_2> color;

    public AnimatedVisibilityContent4(g4.u_2 navController, i0.k2_2<r_2> state) {
        super(3);
        this.navigator = navController;
        this.color = state;
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        // Unboxing num throws NullPointerException if the flag value is null.
        num.intValue();
        d0.b3_2.a(new RunRefreshActionA(this.navigator), null, false, null, (Function2) androidx.activity.o_2.r(composer2, -819909850, new IconButtonContent(this.color)), composer2, 24576, 14);
        return Unit.INSTANCE;
    }
}
