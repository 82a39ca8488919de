/*
 * Composable content that keeps one PeqVisualizerFactory per text-and-index pair. It hands the
 * factory's invoke, together with a modifier from v1_2.i, to d.a.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import v.v1_2;
import i0.Composer;
import androidx.compose.ui.Modifier;
import j2.d;

public final class VisualizerContent extends Lambda implements Function2 {
    public final int index;
    public final String text;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if ((((((Number)p2).intValue() & 0xb) ^ 2) == 0 && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            u0.h_2 modifier = v1_2.i(u0.h_2.a_2.k, 0.8F);
            // The index is boxed here and compared with composer.changed in the same way as the
            // text.
            Integer boxedIndex = index;
            composer.startReplaceableGroup(511388516);
            // Because | is used instead of ||, changed runs for both keys on every pass. If either
            // key differs from the last pass, or nothing is stored yet, a new factory replaces the
            // old one; for example, index going from 2 to 3 rebuilds it even when the text is the
            // same.
            boolean changed = composer.changed(text) | composer.changed(boxedIndex);
            Object factory = composer.rememberedValue();
            if (changed || factory == Composer.Companion.Empty) {
                factory = new PeqVisualizerFactory(text, index);
                composer.updateRememberedValue(factory);
            }
            composer.endReplaceableGroup();
            d.a(((Function1) factory)::invoke, modifier, null, composer, 48, 4);
        }

        return Unit.INSTANCE;
    }

    public VisualizerContent(String text, int n2) {
        super(2);
        this.text = text;
        index = n2;
    }
}
