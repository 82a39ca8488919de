/*
 * Each call casts the new text to String and stores it in keyInput, replacing the previous key
 * instead of appending to it.
 */
package com.evrarel.preciseq;

/** Writes the typed key into its state. */
public final class KeyInputChangeHandler extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> keyInput;

    public KeyInputChangeHandler(i0.u0_2<String> keyInput) {
        super(1);
        this.keyInput = keyInput;
    }

    @Override
    public final Object h0(Object text) {
        keyInput.setValue((String) text);
        return og.m_2.a;
    }
}
