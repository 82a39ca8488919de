/*
 * Row content for an outlined button: it draws the first string of the captured pair through
 * d0.k7_2.b, unless Compose reports that nothing changed.
 */
package com.evrarel.preciseq.fragment;

import androidx.compose.foundation.layout.RowScope;
import i0.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutlinedButtonLabel extends Lambda implements Function3 {
    public final Pair<String, String> $buttonLabel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public OutlinedButtonLabel(Pair<String, String> labelPair) {
        super(3);
        this.$buttonLabel = labelPair;
    }

    public final void invoke(RowScope $this$OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skipping happens only when i & 81 equals 16 and the composer is skipping. For example, i
        // = 16 or i = 18 can skip, while i = 17 gives 17 and draws.
        if (((i & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String first = this.$buttonLabel.getFirst();
            // A null first string throws a NullPointerException here, before any text is drawn.
            Intrinsics.checkNotNull(first);
            d0.k7_2.b(first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                    65534);
        }
    }
}
