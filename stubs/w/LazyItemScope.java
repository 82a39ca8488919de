// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its real name, for the Java files importing w.LazyItemScope (w.g_2 is one).
package w;

public interface LazyItemScope {
}
