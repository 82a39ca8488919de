/*
 * Composable content that keeps a remembered selected index, derives a presets state from it, and
 * passes both, with the scope and activity, to PresetListContent as the content argument of
 * w.f_2.b. The index state lives in the composer's remembered slot, so it persists across
 * recompositions. The presets state is rebuilt only when the index value changes.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import i0.Composer;
import i0.MutableState;
import i0.State;

import kotlinx.coroutines.CoroutineScope;

public final class EqTargetSelectorContent extends Lambda implements Function2 {
    public final NewMainActivity activity;
    public final CoroutineScope scope;

    public EqTargetSelectorContent(NewMainActivity activity, CoroutineScope scope) {
        super(2);
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // The body runs unless (p2 & 11) equals 2 and the composer permits skipping; in that case
        // the whole group is skipped.
        if ((((Number) p2).intValue() & 11 ^ 2) != 0 || !$composer.getSkipping()) {
            // Remembered selection index, starting at 0
            $composer.startReplaceableGroup(-492369756);
            Object selectedIndexValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedIndexValue == empty) {
                // On first composition the slot holds the empty marker, so the value from
                // va.a_2.y(0) is stored and then reused on later passes.
                selectedIndexValue = va.a_2.y(0);
                $composer.updateRememberedValue(selectedIndexValue);
            }
            $composer.endReplaceableGroup();
            MutableState selectedIndex = (MutableState) selectedIndexValue;
            Integer index = ((Number) selectedIndex.getValue()).intValue();
            NewMainActivity activity = this.activity;
            // Derived state recomputed whenever the selected index changes
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(index);
            Object presetsValue = $composer.rememberedValue();
            if (invalid || presetsValue == empty) {
                // The new LoadPeqParametersAction is built from the activity alone; the index only
                // decides when this remembered value is recreated.
                presetsValue = va.a_2.o(new LoadPeqParametersAction(activity)::invoke);
                $composer.updateRememberedValue(presetsValue);
            }
            $composer.endReplaceableGroup();
            State presets = (State) presetsValue;
            w.f_2.b(null, null, null, false, null, null, null, false, new PresetListContent(presets, (ih.y_2) this.scope, this.activity, selectedIndex), $composer, 0, 255);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
