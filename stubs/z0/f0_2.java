// Stands in for androidx.compose.ui.graphics.RectangleShapeKt (R8 z0.f0_2): a = RectangleShape.
package z0;

public final class f0_2 {
    public static final Object a = new Object();

    private f0_2() {
    }
}
