// Stands in for Compose's TextUnit accessors under the invented name textunit.TextUnits: a TextUnit packs its type
// in the upper 32 bits and its value (float bits) in the lower 32.
package textunit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long rawType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
