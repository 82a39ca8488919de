// Stands in for an R8 outline in androidx.activity (R8 l_2): Updater.set(viewConfiguration) + SkippableUpdater(c).
package androidx.activity;

public final class l_2 {
    private l_2() {
    }

    public static i0.SkippableUpdater b(i0.h_2 composer, androidx.compose.ui.platform.e2_2 viewConfiguration, Object setter, i0.h_2 c) {
        composer.apply(viewConfiguration, (yg.p_2<?, ?, ?>) setter);
        composer.i();
        return new i0.SkippableUpdater(c);
    }
}
