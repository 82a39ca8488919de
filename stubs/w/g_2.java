// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (R8 name w.g_2).
package w;

public interface g_2 extends LazyItemScope {
}
