/*
 * Zero-argument action that first passes a SearchSheetCoroutine for $position to og.a_2.c on
 * $scope, then marks the sheet state closed.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class CloseSheetAction extends zg.i_2 implements a_2 {
    public final ih.y_2 $scope;
    public final ComposeTest2Fragment this$0;
    public final int $position;
    public final i0.u0_2<String> $title$delegate;
    public final i0.u0_2<ComposeTest2Fragment.SheetState> $sheetState$delegate;

    public CloseSheetAction(ih.y_2 scope, ComposeTest2Fragment composeTest2Fragment, int position, i0.u0_2<String> title, i0.u0_2<ComposeTest2Fragment.SheetState> sheetState) {
        super(0);
        this.$scope = scope;
        this.this$0 = composeTest2Fragment;
        this.$position = position;
        this.$title$delegate = title;
        this.$sheetState$delegate = sheetState;
    }

    @Override
    public final Object F() {
        // The coroutine receives the title state object itself, not its current text, so it sees
        // later writes to that state.
        og.a_2.c(this.$scope, null, 0, new SearchSheetCoroutine(this.this$0, this.$position, this.$title$delegate, null), 3);
        // The sheet is set to closed right after the coroutine is handed off, without waiting for
        // it.
        this.$sheetState$delegate.setValue(ComposeTest2Fragment.SheetState.closed);
        return og.m_2.a;
    }
}
