// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (R8 name v.r1_2).
package v;

/**
 * Weights are ignored, unlike Compose.
 */
public final class r1_2 implements q1_2 {
    public static final r1_2 a = new r1_2();

    public final u0.h_2 b(u0.h_2 modifier) {
        return modifier;
    }

    public final u0.h_2 c(u0.h_2 modifier, float weight, boolean fill) {
        return modifier;
    }
}
