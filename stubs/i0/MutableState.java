// Stands in for androidx.compose.runtime.MutableState under its real name, for the Java files that name it (imported instead).
package i0;

public interface MutableState<T> extends u0_2<T>, State<T> {
}
