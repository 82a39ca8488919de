// Stands in for Sceneform's com.google.ar.sceneform.collision.Box (Sceneform is not served from Maven Central).
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Matrix;
import com.google.ar.sceneform.math.Vector3;

public class Box {
    private final Vector3 center;
    private final Vector3 extents;
    private final Matrix rotationMatrix = new Matrix();

    /** An unrotated box of the given size around center; the extents are half the size. */
    public Box(Vector3 size, Vector3 center) {
        this.extents = size.scaled(0.5f);
        this.center = new Vector3(center);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }

    public Vector3 getExtents() {
        return new Vector3(extents);
    }

    public Matrix getRawRotationMatrix() {
        return rotationMatrix;
    }
}
