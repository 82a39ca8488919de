// Stands in for androidx.compose.ui.unit.IntSize (R8 i2.i_2), boxed.
package i2;

/**
 * Holds only the packed long, without the real IntSize's width and height accessors.
 */
public final class i_2 {
    public final long a;

    public i_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** box-impl */
    public static i_2 c(long value) {
        return new i_2(value);
    }
}
