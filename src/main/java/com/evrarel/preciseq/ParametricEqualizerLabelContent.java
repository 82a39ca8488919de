/*
 * Composable title that renders the parametric_equalizer string resource through g0.e3_2.b with
 * the composer; checkNotNullExpressionValue throws if getString returns null.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i0.Composer;

public final class ParametricEqualizerLabelContent extends Lambda implements Function2 {
    public final NewMainActivity activity;

    public ParametricEqualizerLabelContent(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // The body runs when (p2 & 11) is not 2, or when the composer cannot skip. For example, p2
        // = 10 gives 10 ^ 2 = 8, so the title renders.
        if ((((Number) p2).intValue() & 11 ^ 2) != 0 || !$composer.getSkipping()) {
            NewMainActivity activity = this.activity;
            String string = activity.getString(R.string.parametric_equalizer);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.parametric_equalizer)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
