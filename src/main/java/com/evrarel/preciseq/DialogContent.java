/*
 * Writes a value into a visibility state; the private constructor prevents instances.
 */
package com.evrarel.preciseq;

/** The dialog's visibility setter. */
public final class DialogContent {
    private DialogContent() {
    }

    public static void setShowDialog(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
