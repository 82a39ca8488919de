/*
 * Multiplies each integer argument by -1 when negate is true and by 1 otherwise, so 5 becomes -5.
 */
package com.evrarel.preciseq.fragment;

public final class SignFlipper extends zg.i_2 implements yg.l_2 {
    public SignFlipper(boolean z) {
        super(1);
        this.negate = z;
    }

    public final boolean negate;

    @Override
    public final Object h0(Object p0) {
        int value = ((Number) p0).intValue();
        // Integer.MIN_VALUE comes back unchanged when negated, because its negation overflows.
        return (this.negate ? -1 : 1) * value;
    }
}
