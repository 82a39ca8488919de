/*
 * Its one static method writes the given flag into the state it receives and does nothing else.
 */
package com.evrarel.preciseq;

/** The dialog's visibility setter. */
public final class DialogVisibilityState {
    private DialogVisibilityState() {
    }

    public static void setVisible(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
