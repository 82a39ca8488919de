/*
 * Returns the name state's current text; this static helper has no instances.
 */
package com.evrarel.preciseq;

/** The name field's state. */
public final class NameInputState {
    private NameInputState() {
    }

    public static String getName(i0.u0_2<String> state) {
        return state.getValue();
    }
}
