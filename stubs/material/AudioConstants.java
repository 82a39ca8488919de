// Stands in for Material 3's ColorScheme under the invented name material.AudioConstants: what light/darkScheme make;
// the stand-in views draw in their own colours, so no colour is kept.
package material;

public final class AudioConstants {
}
