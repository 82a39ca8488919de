// Stands in for the app's ComposableSingletons (R8 ag.a_2): their lambda bodies are not in the tree.
package ag;

/**
 * Stands in for the app's ComposableSingletons (R8 ag.a_2), whose lambda bodies are not in the tree: the icon slots
 * (i_3, m_3: icon-button contents; k_3: top bar actions) show an icon placeholder, the other slots show nothing.
 */
public final class a_2 {
    public static final a_2 a_5 = new a_2();
    public static final p0.b_2 b_4 = new p0.b_2(0, false, empty());
    public static final p0.b_2 i_3 = new p0.b_2(0, false, icon());
    public static final p0.b_2 k_3 = new p0.b_2(0, false, (yg.q_2<Object, Object, Object, Object>) (scope, c, changed) -> {
        g0.s0_2.b(androidx.activity.o_2.y(), null, u0.h_2.a_2.k, 0L, (i0.h_2) c, 0, 0);
        return og.m_2.a;
    });
    public static final p0.b_2 l_3 = new p0.b_2(0, false, empty());
    public static final p0.b_2 m_3 = new p0.b_2(0, false, icon());
    public static final p0.b_2 n_3 = new p0.b_2(0, false, empty());
    public static final p0.b_2 o_3 = new p0.b_2(0, false, empty());

    private a_2() {
    }

    private static yg.p_2<Object, Object, Object> empty() {
        return (c, changed) -> og.m_2.a;
    }

    private static yg.p_2<Object, Object, Object> icon() {
        return (c, changed) -> {
            g0.s0_2.b(androidx.activity.o_2.y(), null, u0.h_2.a_2.k, 0L, (i0.h_2) c, 0, 0);
            return og.m_2.a;
        };
    }
}
