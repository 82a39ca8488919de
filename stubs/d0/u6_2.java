// Stand-in for androidx.compose.material.TextFieldDefaults (R8 name d0.u6_2): a = INSTANCE, b = textFieldColors.
package d0;

public final class u6_2 {
    public static final u6_2 a = new u6_2();

    private u6_2() {
    }

    public final s6_2 b(long textColor, i0.h_2 c, int defaults) {
        return new s6_2();
    }
}
