/*
 * Stateless one-argument function, shared as INSTANCE, that returns the given number as a float
 * plus 0.01; e.g. 0.5 gives 0.51.
 */
package com.evrarel.preciseq.fragment;

public final class IncrementStepFunction extends zg.i_2 implements yg.l_2 {
    public static final IncrementStepFunction INSTANCE = new IncrementStepFunction();

    public IncrementStepFunction() {
        super(1);
    }

    @Override
    public final Object h0(Object o) {
        return Float.valueOf(((Number) o).floatValue() + 0.01f);
    }
}
