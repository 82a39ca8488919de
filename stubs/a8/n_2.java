// Stand-in for com.google.accompanist.insets.WindowInsetsKt (R8 name a8.n_2): a_5 = LocalWindowInsets, a = ProvideWindowInsets.
package a8;

public final class n_2 {
    public static final i0.l2_2<m_2> a_5 = new i0.l2_2<>(new m_2());

    private n_2() {
    }

    public static void a(boolean consumeWindowInsets, boolean windowInsetsAnimationsEnabled, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.call(content, c, 0);
    }
}
