/*
 * Writes each String it receives into textState, replacing the previous value.
 */
package com.evrarel.preciseq;

public final class SetQueryTextHandler extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> textState;

    public SetQueryTextHandler(i0.u0_2<String> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object h0(Object obj) {
        // A non-String argument fails here with ClassCastException before the state is touched.
        String str = (String) obj;
        o7.g_2.k(str, "it");
        this.textState.setValue(str);
        return og.m_2.a;
    }
}
