// Stands in for androidx.compose.ui.unit.TextUnit / TextUnitType (R8 i2.k_2): b = Companion, d = Unspecified.
package i2;

public final class k_2 {
    public static final a_2 b = new a_2();
    public static final long d = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private k_2() {
    }

    /** TextUnitType.Companion */
    public static final class a_2 {
    }
}
