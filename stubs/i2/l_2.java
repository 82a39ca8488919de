// Stands in for TextUnitType's equals-impl (R8 i2.l_2).
package i2;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
