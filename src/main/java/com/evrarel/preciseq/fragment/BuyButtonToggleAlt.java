/*
 * Composable lambda that remembers a ClearBoolStateD callback for the expanded state. It hands
 * that callback, with a BuyButtonLabelAlt content lambda, to d0.y0_2.b.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BuyButtonToggleAlt extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<Boolean> expanded;
    public final ComposeTest2Fragment fragment;

    public BuyButtonToggleAlt(MutableState<Boolean> mutableState, ComposeTest2Fragment composeTest2Fragment) {
        super(2);
        this.expanded = mutableState;
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // changed is just the composer under another name; each branch assigns it before use.
        Composer changed;
        // Only num values whose bits in mask 11 equal 2, such as 2 or 6, can skip, and only while
        // the composer reports skipping. Other values, such as 3, run the body.
        if (((num.intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            changed = composer;
            changed.startReplaceableGroup(1157296644);
            MutableState<Boolean> mutableState = this.expanded;
            boolean changed2 = changed.changed(mutableState);
            Object rememberedValue = changed.rememberedValue();
            // A new callback is stored when the composer reports the state changed or the slot is
            // still Empty. Otherwise the remembered one is reused, so the callback stays stable
            // across recompositions.
            if (changed2 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ClearBoolStateD(mutableState);
                changed.updateRememberedValue(rememberedValue);
            }
            changed.endReplaceableGroup();
            d0.y0_2.b((Function0) rememberedValue, null, androidx.activity.o_2.r(changed, -819970915, new BuyButtonLabelAlt(this.fragment)), changed, 510);
        } else {
            changed = composer;
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
