// Stand-in for androidx.compose.material.ShapesKt (R8 name d0.x4_2): a_5 = LocalShapes.
package d0;

public final class x4_2 {
    public static final i0.l2_2<w4_2> a_5 = new i0.l2_2<>(new w4_2());

    private x4_2() {
    }
}
