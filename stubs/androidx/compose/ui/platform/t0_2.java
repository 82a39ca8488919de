// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (R8 t0_2): the locals the code reads.
package androidx.compose.ui.platform;

public final class t0_2 {
    /** LocalDensity: the density of the composition's context. */
    public static final i0.l2_2<i2.b_2> e_4 = new i0.l2_2<i2.b_2>(null) {
        @Override
        public i2.b_2 current(i0.h_2 composer) {
            return new i2.b_2(composer.getContext().getResources().getDisplayMetrics().density);
        }
    };
    /** LocalLayoutDirection */
    public static final i0.l2_2<i2.j_2> k_3 = new i0.l2_2<>(i2.j_2.Ltr);
    /** LocalViewConfiguration */
    public static final i0.l2_2<e2_2> o_3 = new i0.l2_2<>(new e2_2());
    /** LocalFocusManager */
    public static final i0.l2_2<x0.i_2> f_3 = new i0.l2_2<>(new x0.i_2());

    private t0_2() {
    }

    public static i0.l2_2<i2.b_2> c() {
        return e_4;
    }

    public static i0.l2_2<i2.j_2> d() {
        return k_3;
    }

    public static i0.l2_2<e2_2> e() {
        return o_3;
    }
}
