// Stands in for Material 3's ShapesKt under the invented name material.ShapeLocals: LocalShapes, whose default is
// the default Shapes.
package material;

public final class ShapeLocals {
    public static final i0.l2_2<MediaItemsBrowser> localShapes = new i0.l2_2<>(new MediaItemsBrowser());

    private ShapeLocals() {
    }
}
