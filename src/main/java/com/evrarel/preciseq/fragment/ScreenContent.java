/*
 * Two-argument content that re-runs ComposeTest2Fragment.PlayModeScreen with the mode, navigator,
 * scope, index and expanded flag captured at construction.
 */
package com.evrarel.preciseq.fragment;

public final class ScreenContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment this$0;
    public final int $mode;
    public final g4.u_2 $navigator;
    public final ih.y_2 $scope;
    public final int $index;
    public final boolean $isExpanded;
    /**
     * $changed and $changedBits are passed back to PlayModeScreen as its last two arguments.
     */
    public final int $changed;
    public final int $changedBits;

    public ScreenContent(ComposeTest2Fragment composeTest2Fragment, int mode, g4.u_2 navigator, ih.y_2 scope, int index, boolean isExpanded, int changed, int changedBits) {
        super(2);
        this.this$0 = composeTest2Fragment;
        this.$mode = mode;
        this.$navigator = navigator;
        this.$scope = scope;
        this.$index = index;
        this.$isExpanded = isExpanded;
        this.$changed = changed;
        this.$changedBits = changedBits;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        // Example: $changed 6 is passed as 7, while a value whose lowest bit is already set stays
        // the same.
        ComposeTest2Fragment.PlayModeScreen(this.this$0, this.$mode, this.$navigator, this.$scope, this.$index, this.$isExpanded, composer, this.$changed | 1, this.$changedBits);
        return og.m_2.a;
    }
}
