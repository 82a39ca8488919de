// Stands in for Sceneform's com.google.ar.sceneform.math.Matrix (Sceneform is not served from Maven Central).
package com.google.ar.sceneform.math;

public class Matrix {
    /** A 4x4 matrix, column-major; a new one is the identity. */
    public final float[] data = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
