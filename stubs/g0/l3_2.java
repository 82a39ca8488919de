// Stand-in for androidx.compose.material3.TypographyKt (R8 name g0.l3_2): a_5 = LocalTypography.
package g0;

public final class l3_2 {
    public static final i0.l2_2<k3_2> a_5 = new i0.l2_2<>(new k3_2());

    private l3_2() {
    }
}
