/*
 * Reads the Boolean state's value; unboxing means a null value throws NullPointerException.
 */
package com.evrarel.preciseq;

/** The PEQ switch's state. */
public final class PeqEnabledState {
    private PeqEnabledState() {
    }

    public static boolean isEnabled(i0.k2_2<Boolean> state) {
        return state.getValue();
    }
}
