// Stand-in for androidx.compose.foundation.layout.Arrangement (R8 name v.d); the plain-view layouts ignore spacing.
package v;

/**
 * Each arrangement only records a spacing; none positions children, unlike Compose's.
 */
public final class d {
    public static final d a = new d();
    public static final d$j b = new e_2(0f);
    public static final d$k d_4 = new e_2(0f);
    public static final d$b f = new d$b();
    public static final e_2 g = new e_2(0f);
    public static final d$g h = new d$g();

    public final e_2 g(float space) {
        return new e_2(space);
    }

    /** Arrangement.HorizontalOrVertical. */
    public static class e_2 implements d$j, d$k {
        public final float spacing;

        public e_2(float spacing) {
            this.spacing = spacing;
        }
    }
}
