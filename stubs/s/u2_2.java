// Stand-in for androidx.compose.foundation.ScrollState (R8 name s.u2_2): e() = maxValue, f() = value.
package s;

public class u2_2 {
    int value;
    int maxValue = Integer.MAX_VALUE;

    public u2_2(int initial) {
        this.value = initial;
    }

    public final int e() {
        return maxValue;
    }

    public final int f() {
        return value;
    }
}
