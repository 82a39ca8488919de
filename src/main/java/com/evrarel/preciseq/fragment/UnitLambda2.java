/*
 * Stateless zero-argument lambda whose F returns og.m_2.a and does nothing else; one shared
 * INSTANCE serves all callers.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class UnitLambda2 extends zg.i_2 implements a_2 {
    public static final UnitLambda2 INSTANCE = new UnitLambda2();

    public UnitLambda2() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
