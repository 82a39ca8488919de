// Stands in for androidx.compose.ui.layout.LayoutKt (R8 m1.q_2).
package m1;

public final class q_2 {
    private q_2() {
    }

    /** materializerOf(modifier): applies the modifier to the view of the node being built. */
    public static yg.q_2 a(u0.h_2 modifier) {
        return new p0.ComposableLambdaImpl(0, false, (yg.q_2<Object, Object, Object, Object>) (updater, composer, changed) -> {
            o1.w_2 node = ((i0.h_2) composer).currentNode();
            if (node != null) {
                modifier.applyTo(node.view);
            }
            return og.m_2.a;
        });
    }
}
