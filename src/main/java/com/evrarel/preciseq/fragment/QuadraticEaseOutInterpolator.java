/*
 * Eases out quadratically as 1 - (t - 1)^2: fast start, slow finish; 0.5 maps to 0.75.
 */
package com.evrarel.preciseq.fragment;

import android.animation.TimeInterpolator;

public final class QuadraticEaseOutInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.pow(input - 1, 2));
    }
}
