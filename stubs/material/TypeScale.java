// Stands in for Material 3's Typography under the invented name material.TypeScale: the fifteen text styles in
// their constructor order (the stand-in renderer draws no text styles, so none is kept).
package material;

import text.TextStyleSpec;

public final class TypeScale {
    public TypeScale(TextStyleSpec... styles) {
    }
}
