/*
 * Writes the given flag into the enhanced-mode dialog's state; the private constructor prevents
 * instances.
 */
package com.evrarel.preciseq;

/** The enhanced-mode dialog's visibility setter. */
public final class EnhancedModeStateSetters {
    private EnhancedModeStateSetters() {
    }

    public static void setDialogVisible(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
