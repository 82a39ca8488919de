// Stands in for Sceneform's com.google.ar.sceneform.math.Quaternion (Sceneform is not served from Maven Central).
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    /** Takes x, y, z, w and normalizes them, as Sceneform does. */
    public Quaternion(float x, float y, float z, float w) {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (length == 0f) {
            this.w = 1f;
            return;
        }
        this.x = x / length;
        this.y = y / length;
        this.z = z / length;
        this.w = w / length;
    }

    /** The inverse of a unit quaternion: its conjugate. */
    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
    }

    /** The Hamilton product lhs * rhs: rotating by rhs, then by lhs. */
    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        return new Quaternion(
                lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y,
                lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x,
                lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w,
                lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z);
    }

    /** Spherical interpolation from start (t = 0) to end (t = 1) along the shorter arc. */
    public static Quaternion slerp(Quaternion start, Quaternion end, float t) {
        float dot = start.x * end.x + start.y * end.y + start.z * end.z + start.w * end.w;
        float sign = 1f;
        if (dot < 0f) {
            dot = -dot;
            sign = -1f;
        }
        float a = 1f - t;
        float b = t;
        if (dot < 0.9995f) {
            double angle = Math.acos(dot);
            double sin = Math.sin(angle);
            a = (float) (Math.sin((1f - t) * angle) / sin);
            b = (float) (Math.sin(t * angle) / sin);
        }
        b *= sign;
        return new Quaternion(a * start.x + b * end.x, a * start.y + b * end.y,
                a * start.z + b * end.z, a * start.w + b * end.w);
    }
}
