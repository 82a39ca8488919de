/*
 * Theme body that asks the fragment to draw its screen, passing 0 as the flags, unless Compose
 * reports that the group can be skipped.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final ComposeTest2Fragment $fragment;

    public ScreenContentLambda(ComposeTest2Fragment composeTest2Fragment) {
        super(2);
        this.$fragment = composeTest2Fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when i & 11 equals 2 and the composer is skipping. For example, i
        // = 3 gives 3, so drawScreen runs again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.$fragment.drawScreen(composer, 0);
        }
    }
}
