/*
 * Shared no-argument action whose invocation does nothing but return the unit value.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class NoOpAction3 extends zg.i_2 implements a_2 {
    public static final NoOpAction3 instance = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
