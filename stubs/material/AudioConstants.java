// Stands in for Material 3's ColorScheme under the invented name material.AudioConstants: the colours given to
// light/darkScheme, in order. The stand-in views draw in their own colours.
package material;

public final class AudioConstants {
    public final long[] colors;

    public AudioConstants(long[] colors) {
        this.colors = colors;
    }
}
