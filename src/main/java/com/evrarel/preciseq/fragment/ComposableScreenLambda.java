/*
 * Root content lambda that wraps the app theme around a ScreenContentLambda, which in turn calls
 * the fragment's drawScreen. It does this unless Compose reports that the group can be skipped.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.Theme;

public final class ComposableScreenLambda extends Lambda implements Function2 {
    public final ComposeTest2Fragment $fragment;

    public ComposableScreenLambda(ComposeTest2Fragment composeTest2Fragment) {
        super(2);
        this.$fragment = composeTest2Fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The change flags in i decide skipping: with i = 2 the masked value is 2, so a skipping
        // composer jumps to the group end. With i = 0 the masked value is 0 and the theme is drawn
        // again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Theme.AppTheme(false, false, (Function2) androidx.activity.o_2.r(composer,
                    -819888726, new ScreenContentLambda(this.$fragment)), composer, 384, 3);
        }
    }
}
