// Stands in for Compose's FontFamily companion under the invented name font.TypefaceFamilies: FontFamily.Default.
package font;

public final class TypefaceFamilies {
    public static final TypefaceFamily DEFAULT = new TypefaceFamily();

    private TypefaceFamilies() {
    }
}
