// Stand-in for androidx.compose.material.ColorsKt (R8 name d0.b1_2): a_5 = LocalColors.
package d0;

public final class b1_2 {
    public static final i0.l2_2<a1_2> a_5 = new i0.l2_2<>(new a1_2());

    private b1_2() {
    }
}
