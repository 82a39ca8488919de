/*
 * Stores each String passed to h0 into textState, so the state always holds the most recent text
 * received.
 */
package com.evrarel.preciseq;

public final class SetSearchTextHandler extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> textState;

    public SetSearchTextHandler(i0.u0_2<String> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object h0(Object obj) {
        String str = (String) obj;
        // The value is handed to o7.g_2.k with the name it before it is stored.
        o7.g_2.k(str, "it");
        this.textState.setValue(str);
        return og.m_2.a;
    }
}
