// Stands in for androidx.compose.ui.draw.ShadowKt (R8 ib.s_2): c = shadow$default, an elevation on the plain view.
package ib;

public final class s_2 {
    private s_2() {
    }

    public static u0.h_2 c(u0.h_2 modifier, float elevation, Object shape, int mask) {
        return modifier.l0(new u0.h_2() {
            @Override
            public void applyTo(android.view.View view) {
                view.setElevation(elevation * view.getResources().getDisplayMetrics().density);
            }
        });
    }
}
