// Stands in for androidx.compose.ui.geometry.Size (R8 y0.f_2): b = height, d = width of a packed size.
package y0;

public final class f_2 {
    private f_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
