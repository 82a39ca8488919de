/*
 * Negates an int when reverse is set and returns it unchanged otherwise; 5 becomes -5, and
 * Integer.MIN_VALUE stays itself because its negation overflows.
 */
package com.evrarel.preciseq.fragment;

public final class SignFlipLambda extends zg.i_2 implements yg.l_2 {
    public final boolean reverse;

    @Override
    public final Object h0(Object o) {
        int value = ((Number) o).intValue();
        return (this.reverse ? -1 : 1) * value;
    }

    public SignFlipLambda(boolean reverse) {
        super(1);
        this.reverse = reverse;
    }
}
