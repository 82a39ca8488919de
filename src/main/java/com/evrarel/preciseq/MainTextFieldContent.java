/*
 * Text-field content bound to a string state: it reads the current value and keeps one
 * FrequencyValueSetter per state as the change callback. It passes both, with a FrequencyLabel as
 * label, to o1_2.a. Edits go through the setter back into the same state, and the next pass reads
 * the new value.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import g0.o1_2;
import i0.Composer;
import i0.MutableState;
import b0.p0_2;

public final class MainTextFieldContent extends Lambda implements Function2 {
    public final i0.u0_2<String> state;
    public final NewMainActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if ((((((Number)p2).intValue() & 0xb) ^ 2) == 0 && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            String value = state.getValue();
            // The setter is rebuilt only when changed(state) reports a different state object or
            // the slot still holds Composer.Companion.Empty. Otherwise the stored instance is
            // reused, so o1_2.a sees the same callback across passes.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(state);
            Object onValueChange = composer.rememberedValue();
            if (changed || onValueChange == Composer.Companion.Empty) {
                onValueChange = new FrequencyValueSetter(state);
                composer.updateRememberedValue(onValueChange);
            }
            composer.endReplaceableGroup();
            o1_2.a(value,
                    (Function1)onValueChange, null, false, false, null, (Function2)androidx.activity.o_2.r(composer, -819971584, new FrequencyLabel(activity)), null, null, null, null, false, null, new p0_2(3, 0, 11), null, false, 0, null, null, null, composer, 1572864, 0, 1040316);
        }

        return Unit.INSTANCE;
    }

    public MainTextFieldContent(i0.u0_2<String> mutableState, NewMainActivity activity) {
        super(2);
        this.state = mutableState;
        this.activity = activity;
    }
}
