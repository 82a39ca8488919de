// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its real name, for the Java files importing w.LazyListScope (w.i0_2 is one).
package w;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
