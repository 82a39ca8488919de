/*
 * EmptyCallback.INSTANCE is a zero-argument function singleton whose F just returns og.m_2.a.
 * TopAppBarLambda passes it as the onClick argument.
 */
package com.evrarel.preciseq.fragment;

public final class EmptyCallback extends zg.i_2 implements yg.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object F() {
        return og.m_2.a;
    }

    public EmptyCallback() {
        super(0);
    }
}
