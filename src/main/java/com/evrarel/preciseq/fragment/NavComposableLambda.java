/*
 * Content for a navigation destination: it checks only that the back stack entry is non-null, then
 * calls ComposeTestFragment.drawContent with the captured fragment, UI state and flags.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;
import g4.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavComposableLambda extends Lambda implements Function3 {
    public final ComposeTestFragment $fragment;
    public final v.j1_2 $uiState;
    public final int $$changed;

    public NavComposableLambda(ComposeTestFragment composeTestFragment,
                        v.j1_2 uiState,
                        int i) {
        super(3);
        this.$fragment = composeTestFragment;
        this.$uiState = uiState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // Only the bits under masks 112 and 14 of the captured flags are passed on, and the int
        // given to this call is dropped. For example, $$changed = 127 gives 112 | 14 = 126.
        ComposeTestFragment.drawContent(this.$fragment, this.$uiState, composer, (this.$$changed & 112) | (this.$$changed & 14));
    }
}
