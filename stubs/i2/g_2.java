// Stands in for androidx.compose.ui.unit.IntOffset (R8 i2.g_2), boxed.
package i2;

public final class g_2 {
    public final long a;

    public g_2(long value) {
        this.a = value;
    }
}
