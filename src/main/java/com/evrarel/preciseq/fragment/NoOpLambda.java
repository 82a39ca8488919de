/*
 * No-argument callback that does nothing but return og.m_2.a; INSTANCE is shared.
 */
package com.evrarel.preciseq.fragment;

public final class NoOpLambda extends zg.i_2 implements yg.a_2 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
