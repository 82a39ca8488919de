/*
 * Two setters for the PEQ list's Boolean states; both simply call setValue, so they differ only by
 * name.
 */
package com.evrarel.preciseq;

/** The PEQ list's state setters. */
public final class PeqListContent {
    private PeqListContent() {
    }

    public static void setPanelVisible(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static void setVisibilityState(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
