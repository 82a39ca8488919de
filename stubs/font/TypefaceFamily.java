// Stands in for Compose's FontFamily under the invented name font.TypefaceFamily.
package font;

public class TypefaceFamily {
}
