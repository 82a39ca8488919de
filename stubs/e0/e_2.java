// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (R8 name e0.e_2): g = rememberLazyListState$default.
package e0;

public final class e_2 {
    private e_2() {
    }

    public static w.n0_2 g(i0.h_2 c) {
        Object state = c.g();
        if (state == i0.h_2.a_2.b) {
            state = new w.n0_2();
            c.z(state);
        }
        return (w.n0_2) state;
    }
}
