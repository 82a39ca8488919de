// Stand-in for androidx.compose.foundation.layout.ColumnScope under its real name, for the Java files that cast to it (v.s_2 is one).
package v;

public interface ColumnScope {
}
