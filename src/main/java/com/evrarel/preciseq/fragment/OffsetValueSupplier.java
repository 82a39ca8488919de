/*
 * Returns the captured state's current float each time F is called, so every caller gets the
 * latest value.
 */
package com.evrarel.preciseq.fragment;

public final class OffsetValueSupplier extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Float> state;

    public OffsetValueSupplier(i0.u0_2 mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object F() {
        return ComposeTest2Fragment.readFloatCast(this.state) - 0.0f;
    }
}
