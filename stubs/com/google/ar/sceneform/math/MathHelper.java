// Stands in for Sceneform's com.google.ar.sceneform.math.MathHelper (Sceneform is not served from Maven Central).
package com.google.ar.sceneform.math;

public class MathHelper {
    private static final float FLT_EPSILON = 1.19209290E-07f;

    /** True when a and b are within FLT_EPSILON of each other, absolutely or relative to the larger. */
    public static boolean almostEqualRelativeAndAbs(float a, float b) {
        float diff = Math.abs(a - b);
        return diff <= FLT_EPSILON || diff <= Math.max(Math.abs(a), Math.abs(b)) * FLT_EPSILON;
    }
}
