// Stand-in for androidx.compose.foundation.layout.RowScope under its real name, for the Java files importing v.RowScope (v.q1_2 is one).
package v;

public interface RowScope {
}
