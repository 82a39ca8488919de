// Stand-in for androidx.compose.material3.ColorSchemeKt (R8 name g0.g0_2): a_5 = LocalColorScheme.
package g0;

public final class g0_2 {
    public static final i0.l2_2<f0_2> a_5 = new i0.l2_2<>(new f0_2());

    private g0_2() {
    }
}
