/*
 * No-argument action that replaces the held String state with the empty string, discarding any
 * typed text.
 */
package com.evrarel.preciseq;

public final class ClearTextAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<String> $text;

    public ClearTextAction(i0.u0_2<String> mutableState) {
        super(0);
        this.$text = mutableState;
    }

    @Override
    public final Object F() {
        this.$text.setValue("");
        return og.m_2.a;
    }
}
