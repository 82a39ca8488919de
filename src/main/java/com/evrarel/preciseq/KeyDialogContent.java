/*
 * Two static helpers: one writes the dialog's visibility flag, the other returns the current key
 * text.
 */
package com.evrarel.preciseq;

/** The key dialog's state. */
public final class KeyDialogContent {
    private KeyDialogContent() {
    }

    public static void setShowDialog(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static String getKeyText(i0.u0_2<String> state) {
        return state.getValue();
    }
}
