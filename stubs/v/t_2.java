// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (R8 name v.t_2).
package v;

public final class t_2 implements s_2 {
    public static final t_2 a = new t_2();
}
