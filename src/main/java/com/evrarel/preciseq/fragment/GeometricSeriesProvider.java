/*
 * Builds a geometric series as a double array. The length comes from a float state and the ratio
 * from a second state.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class GeometricSeriesProvider extends zg.i_2<double[]> implements a_2<double[]> {
    public final i0.u0_2<Float> countState;
    public final i0.k2_2<Double> ratioState;

    public GeometricSeriesProvider(i0.u0_2 countState, i0.k2_2 ratioState) {
        super(0);
        this.countState = countState;
        this.ratioState = ratioState;
    }

    @Override
    public final double[] F() {
        // The int cast truncates toward zero, so a count of 3.7 gives 3 values.
        int count = (int) ComposeTest2Fragment.readFloatCast(countState);
        // A count of 0 returns an empty array, and a negative count makes this allocation throw
        // NegativeArraySizeException. For example, count 3 with ratio 2 gives {20, 40, 80}.
        double[] series = new double[count];
        int next;
        // Starts at 20, each further value is the previous one times the ratio
        for (int index = 0; index < count; index = next) {
            next = index + 1;
            if (index == 0) {
                series[index] = 20;
            } else {
                double previous = series[index - 1];
                // The ratio is read again for every element, not once before the loop.
                series[index] = ((Number) ratioState.getValue()).doubleValue() * previous;
            }
        }
        return series;
    }
}
