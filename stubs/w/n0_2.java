// Stand-in for androidx.compose.foundation.lazy.LazyListState (R8 name w.n0_2); the plain list keeps no scroll state.
package w;

public class n0_2 {
}
