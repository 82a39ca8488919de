/*
 * Writes the PEQ screen's dialog-visible and enabled flags; each method forwards its value to the
 * given state's setValue.
 */
package com.evrarel.preciseq;

/** The PEQ screen's state setters. */
public final class PeqStateSetters {
    private PeqStateSetters() {
    }

    public static void setDialogVisible(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static void setEnabled(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
