package com.evrarel.preciseq;

/** The purchase dialog's visibility setter. */
public final class PurchaseDialogState {
    private PurchaseDialogState() {
    }

    public static void set(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
