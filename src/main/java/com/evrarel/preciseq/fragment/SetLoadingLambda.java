/*
 * One-argument lambda that takes a Boolean and passes its scope and a new PeqButtonCoroutine,
 * built from the fragment and that flag, to og.a_2.c. A null argument throws a
 * NullPointerException when it is unboxed.
 */
package com.evrarel.preciseq.fragment;

import og.a_2;

public final class SetLoadingLambda extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;

    public SetLoadingLambda(ih.y_2 scope, ComposeTest2Fragment fragment) {
        super(1);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object h0(Object o) {
        boolean booleanValue = (Boolean) o;
        a_2.c(this.scope, null, 0, new PeqButtonCoroutine(this.fragment, booleanValue, null), 3);
        return og.m_2.a;
    }
}
