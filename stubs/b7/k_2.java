// Stands in for an R8 outline (R8 b7.k_2): the four Updater.set calls of a layout node, then SkippableUpdater.
package b7;

public final class k_2 {
    private k_2() {
    }

    public static i0.SkippableUpdater b(i0.h_2 c1, i0.h_2 c2, m1.b0_2 measurePolicy, Object setMeasurePolicy, i0.h_2 c3, i2.b_2 density,
            Object setDensity, i0.h_2 c4, i2.j_2 layoutDirection, Object setLayoutDirection, i0.h_2 c5,
            androidx.compose.ui.platform.e2_2 viewConfiguration, Object setViewConfiguration, i0.h_2 c6) {
        c2.apply(measurePolicy, (yg.p_2<?, ?, ?>) setMeasurePolicy);
        c3.apply(density, (yg.p_2<?, ?, ?>) setDensity);
        c4.apply(layoutDirection, (yg.p_2<?, ?, ?>) setLayoutDirection);
        c5.apply(viewConfiguration, (yg.p_2<?, ?, ?>) setViewConfiguration);
        c1.i();
        return new i0.SkippableUpdater(c6);
    }
}
