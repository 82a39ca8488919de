// Stands in for Material 3's MaterialTheme composable under the invented name material.ThemeProvider: the stand-in
// composition provides no locals, so the theme runs its content as it is.
package material;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(AudioConstants colors, MediaItemsBrowser shapes, TypeScale typography, Object content,
            i0.h_2 composer, int changed, int defaults) {
        v.Views.call(content, composer, 0);
    }
}
