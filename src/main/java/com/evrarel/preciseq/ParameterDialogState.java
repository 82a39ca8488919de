/*
 * Writes a new Boolean into the given state holder by calling its setValue; nothing else happens.
 */
package com.evrarel.preciseq;

/** The parameter dialog's visibility setter. */
public final class ParameterDialogState {
    private ParameterDialogState() {
    }

    public static void setVisible(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
