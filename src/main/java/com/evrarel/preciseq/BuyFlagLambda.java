package com.evrarel.preciseq;

/** Closes the dialog: its visibility state becomes false. */
public final class BuyFlagLambda extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> state;

    public BuyFlagLambda(i0.u0_2<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object F() {
        state.setValue(false);
        return og.m_2.a;
    }
}
