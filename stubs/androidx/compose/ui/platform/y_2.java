// Stands in for R8-merged statics (R8 androidx.compose.ui.platform.y_2): Icons.Filled.Refresh, ContentAlpha.disabled.
package androidx.compose.ui.platform;

public final class y_2 {
    private static d1.c_2 icon;

    private y_2() {
    }

    public static d1.c_2 l() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Refresh").c();
        }
        return icon;
    }

    /** ContentAlpha.disabled */
    public static float i(i0.h_2 composer) {
        return 0.38F;
    }
}
