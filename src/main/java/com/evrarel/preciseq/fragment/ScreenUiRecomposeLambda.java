/*
 * Calls ComposeTest2Fragment.drawGraph again with the arguments captured from an earlier call: the
 * fragment, the dark-theme and paused booleans, the playing state holder, and both flag words.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import i0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenUiRecomposeLambda extends Lambda implements Function2 {
    public final ComposeTest2Fragment $fragment;
    public final boolean $isDarkTheme;
    public final MutableState<Boolean> $isPlaying$delegate;
    public final boolean $isPaused;
    public final int $$changed;
    public final int $$default;

    public ScreenUiRecomposeLambda(ComposeTest2Fragment composeTest2Fragment,
                            boolean z,
                            MutableState<Boolean> mutableState,
                            boolean z2,
                            int i,
                            int i2) {
        super(2);
        this.$fragment = composeTest2Fragment;
        this.$isDarkTheme = z;
        this.$isPlaying$delegate = mutableState;
        this.$isPaused = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int i is ignored. The captured change flags are sent again with the lowest
        // bit set, so 6 becomes 7 and 7 stays 7, while $$default passes through unchanged. Because
        // the same MutableState object is passed, the call sees its current value.
        ComposeTest2Fragment.drawGraph(this.$fragment, this.$isDarkTheme, this.$isPlaying$delegate, this.$isPaused, composer, this.$$changed | 1, this.$$default);
    }
}
