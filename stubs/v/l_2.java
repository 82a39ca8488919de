// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (R8 name v.l_2).
package v;

public final class l_2 implements k_2 {
    public static final l_2 a = new l_2();
}
