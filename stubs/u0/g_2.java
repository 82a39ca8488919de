// Stands in for androidx.compose.ui.ComposedModifierKt (R8 u0.g_2).
package u0;

public final class g_2 {
    private g_2() {
    }

    /** composed(modifier, inspectorInfo, factory): the factory's modifier is made with the composer of the pass. */
    public static h_2 a(h_2 modifier, Object inspectorInfo, yg.q_2 factory) {
        return modifier.l0(new h_2() {
            @Override
            public void applyTo(android.view.View view) {
                i0.h_2 composer = i0.h_2.active();
                if (composer != null) {
                    ((h_2) factory.Z(h_2.a_2.k, composer, 0)).applyTo(view);
                }
            }
        });
    }
}
