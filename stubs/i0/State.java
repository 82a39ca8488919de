// Stands in for androidx.compose.runtime.State under its real name, for the Java files that name it (imported instead).
package i0;

public interface State<T> extends k2_2<T> {
}
