package com.evrarel.preciseq.fragment;

public final class NavigateToPeqLambda2 extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 navigator;

    @Override
    public final Object F() {
        // Each invocation navigates to the "peq" route again. Repeated calls are not filtered
        // here.
        g4.i_2.q(this.navigator, "peq", null, null, 6, null);
        return og.m_2.a;
    }

    public NavigateToPeqLambda2(g4.u_2 navigator) {
        super(0);
        this.navigator = navigator;
    }
}
