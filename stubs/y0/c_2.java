// Stands in for androidx.compose.ui.geometry.Offset (R8 y0.c_2), boxed; c/d = x/y of a packed offset.
package y0;

public final class c_2 {
    public final long a;

    public c_2(long value) {
        this.a = value;
    }

    public static float c(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
