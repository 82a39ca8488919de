/*
 * One-argument callback that writes each string it receives into the query state, replacing the
 * previous value; o7.g_2.k is called on it first.
 */
package com.evrarel.preciseq.fragment;

public final class SetQueryAction extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> $query$delegate;

    public SetQueryAction(i0.u0_2<String> query) {
        super(1);
        this.$query$delegate = query;
    }

    @Override
    public final Object h0(Object o) {
        String it = (String) o;
        o7.g_2.k(it, "it");
        this.$query$delegate.setValue(it);
        return og.m_2.a;
    }
}
