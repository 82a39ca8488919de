/*
 * Callback with no arguments and no effect: F returns og.m_2.a, and INSTANCE is one shared object.
 */
package com.evrarel.preciseq.fragment;

public final class NoOpCallbackLambda extends zg.i_2 implements yg.a_2 {

    public static final NoOpCallbackLambda INSTANCE = new NoOpCallbackLambda();

    public NoOpCallbackLambda() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
