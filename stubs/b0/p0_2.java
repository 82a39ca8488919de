// Stand-in for androidx.compose.foundation.text.KeyboardOptions (R8 name b0.p0_2): its synthetic (capitalization, keyboardType, mask) constructor.
package b0;

public final class p0_2 {
    public final int keyboardType;

    public p0_2(int capitalization, int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
