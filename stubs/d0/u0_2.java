// Stand-in for androidx.compose.material.ButtonDefaults (R8 name d0.u0_2): b = ContentPadding, e = IconSize, f = IconSpacing.
package d0;

public final class u0_2 {
    public static final v.k1_2 b = new v.k1_2(16f, 8f, 16f, 8f);
    public static final float e = 18f;
    public static final float f = 8f;

    private u0_2() {
    }
}
