/*
 * Composable lambda that remembers a ClearBoolStateC callback built on the expanded state. It
 * passes that callback to d0.y0_2.b together with a BuyButtonLabel content lambda for the
 * fragment.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BuyButtonToggle extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<Boolean> expanded;
    public final ComposeTest2Fragment fragment;

    public BuyButtonToggle(MutableState<Boolean> mutableState, ComposeTest2Fragment composeTest2Fragment) {
        super(2);
        this.expanded = mutableState;
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The body runs unless num masked by 11 equals 2 while the composer is skipping. For
        // example, num 2 or 6 can skip, but num 3 gives 3 ^ 2 = 1 and runs.
        if ((((num.intValue() & 11) ^ 2) != 0) || !composer2.getSkipping()) {
            // The replaceable group opened here is closed before the callback is used, so the
            // remembered slot stays paired with this call site.
            composer.startReplaceableGroup(1157296644);
            MutableState<Boolean> mutableState = this.expanded;
            boolean z = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the state object differs from the last composition
            // or nothing has been remembered yet. Otherwise the same instance is reused across
            // recompositions.
            if (z || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ClearBoolStateC(mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            d0.y0_2.b((Function0) rememberedValue, null, androidx.activity.o_2.r(composer, -819887449, new BuyButtonLabel(this.fragment)), composer, 510);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
