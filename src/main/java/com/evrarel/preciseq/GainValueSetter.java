/*
 * Stores the String it receives in the state as it is; no number parsing or range check happens
 * here.
 */
package com.evrarel.preciseq;

/** Writes the typed value into its state. */
public final class GainValueSetter extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> state;

    public GainValueSetter(i0.u0_2<String> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object h0(Object text) {
        state.setValue((String) text);
        return og.m_2.a;
    }
}
