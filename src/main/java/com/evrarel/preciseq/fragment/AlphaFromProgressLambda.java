/*
 * Maps a number to a float as (1 + value/3600) * 0.94, so 0 gives 0.94 and 3600 gives 1.88.
 */
package com.evrarel.preciseq.fragment;

public final class AlphaFromProgressLambda extends zg.i_2 implements yg.l_2 {
    @Override
    public final Object h0(Object p1) {
        float value = ((Number) p1).floatValue();
        // 0.00027777778F is 1/3600
        return (1 - 0.0F + value * 0.00027777778F) * 0.94F;
    }

    public AlphaFromProgressLambda() {
        super(1);
    }
}
