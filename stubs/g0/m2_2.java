// Stand-in for androidx.compose.material3.TextFieldDefaults (R8 name g0.m2_2): a_5 = INSTANCE, h = textFieldColors.
package g0;

public final class m2_2 {
    public static final m2_2 a_5 = new m2_2();

    private m2_2() {
    }

    public final l2_2 h(long textColor, long containerColor, long indicatorColor, long cursorColor, i0.h_2 c,
            int changed) {
        return new l2_2();
    }
}
