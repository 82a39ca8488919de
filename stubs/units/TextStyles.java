// Stands in for Compose's TextUnitKt under the invented name units.TextStyles: sp, pack and the check that a unit is
// specified before arithmetic.
package units;

public final class TextStyles {
    private static final long SP = 0x100000000L;

    private TextStyles() {
    }

    public static long sp(double value) {
        return pack(SP, (float) value);
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static void checkSpecified(long packed) {
        if (textunit.TextUnits.rawType(packed) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
