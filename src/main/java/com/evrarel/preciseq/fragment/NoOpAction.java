/*
 * F does nothing but return og.m_2.a, so the single NO_OP instance can serve every caller.
 */
package com.evrarel.preciseq.fragment;

public final class NoOpAction extends zg.i_2 implements yg.a_2 {
    public static final NoOpAction NO_OP = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
