// Stand-in for androidx.compose.foundation.layout.ColumnScope (R8 name v.s_2).
package v;

public interface s_2 extends ColumnScope {
}
