/*
 * Three static setters, each storing the value passed in unchanged, so clearFlagValue and
 * resetFlagValue can also write true.
 */
package com.evrarel.preciseq;

/** The flag options' setters. */
public final class FlagOptionsContent {
    private FlagOptionsContent() {
    }

    public static void clearFlagValue(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static void resetFlagValue(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static void setFlagValue(i0.u0_2<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
