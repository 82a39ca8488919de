/*
 * Handles a dismiss: when the visible state reads false, r() is called on the navigation
 * controller, and then in every case the dialog-open state is set to false through setSheetOpen.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class DismissDialogLambda extends zg.i_2 implements a_2 {
    public final g4.u_2 $navController;

    public final i0.u0_2<Boolean> $visible$delegate;

    public final i0.u0_2<Boolean> $dialogOpen$delegate;

    public DismissDialogLambda(g4.u_2 navController, i0.u0_2<Boolean> visibleDelegate, i0.u0_2<Boolean> dialogOpenDelegate) {
        super(0);
        this.$navController = navController;
        this.$visible$delegate = visibleDelegate;
        this.$dialogOpen$delegate = dialogOpenDelegate;
    }

    @Override
    public final Object F() {
        // The navigation step runs before the sheet state changes, and r() is skipped whenever
        // visible reads true.
        if (!ComposeTest2Fragment.readBooleanPlain(this.$visible$delegate)) {
            this.$navController.r();
        }
        ComposeTest2Fragment.setSheetOpen(this.$dialogOpen$delegate, false);
        return og.m_2.a;
    }
}
