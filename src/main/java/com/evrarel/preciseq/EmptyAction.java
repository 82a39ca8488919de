/*
 * No-argument action that does nothing; its shared INSTANCE fills callback slots such as the one
 * in TargetMatchContent.
 */
package com.evrarel.preciseq;

public final class EmptyAction extends zg.i_2 implements yg.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
