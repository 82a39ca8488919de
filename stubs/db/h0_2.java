// Stands in for an R8-merged static (R8 db.h0_2): C(unitType, value) = TextUnit pack.
package db;

public final class h0_2 {
    private h0_2() {
    }

    public static long C(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
