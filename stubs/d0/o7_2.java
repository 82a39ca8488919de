// Stand-in for androidx.compose.material.TypographyKt (R8 name d0.o7_2): a_5 = LocalTypography.
package d0;

public final class o7_2 {
    public static final i0.l2_2<n7_2> a_5 = new i0.l2_2<>(new n7_2());

    private o7_2() {
    }
}
