/*
 * Zero-argument click action that closes the dialog by writing false into the shared disclaimer
 * flag. It keeps only that flag, not the scope or fragment it is given.
 */
package com.evrarel.preciseq.fragment;

/** The trial dialog's dismiss button (TrialDismissButtonContent): closes the dialog. */
public final class SheetDismissAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> disclaimerShown;

    public SheetDismissAction(ih.y_2 scope, ComposeTest2Fragment fragment, i0.u0_2<Boolean> disclaimerShown) {
        super(0);
        this.disclaimerShown = disclaimerShown;
    }

    @Override
    public final Object F() {
        ComposeTest2Fragment.setSheetOpen(this.disclaimerShown, false);
        return og.m_2.a;
    }
}
