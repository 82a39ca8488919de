// Stands in for Compose's FontWeight under the invented name font.TypefaceWeight: a weight from 1 to 1000, with the
// companion (defaults) and the Normal (standard, 400) and Medium (emphasis, 500) weights.
package font;

public final class TypefaceWeight {
    public static final Defaults defaults = new Defaults();
    public static final TypefaceWeight standard = new TypefaceWeight(400);
    public static final TypefaceWeight emphasis = new TypefaceWeight(500);

    public final int weight;

    public TypefaceWeight(int weight) {
        this.weight = weight;
    }

    /** FontWeight.Companion */
    public static final class Defaults {
    }
}
