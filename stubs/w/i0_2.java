// Stand-in for androidx.compose.foundation.lazy.LazyListScope (R8 name w.i0_2): b = items(count, key, contentType, itemContent), c = item$default.
package w;

public interface i0_2 extends LazyListScope {
    void b(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content) */
    void a(Object key, Object contentType, Object content);

    @Override
    default void items(int count, Object key, Object contentType, Object itemContent) {
        b(count, key, contentType, itemContent);
    }

    static void c(i0_2 scope, Object key, Object contentType, Object content, int mask, Object marker) {
        scope.a(key, contentType, content);
    }
}
