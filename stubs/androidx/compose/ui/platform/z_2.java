// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (R8 z_2): b_4 = LocalContext.
package androidx.compose.ui.platform;

public final class z_2 {
    /**
     * Reads the composer's context directly, unlike Compose's LocalContext, which throws when none
     * was provided.
     */
    public static final i0.l2_2<android.content.Context> b_4 = new i0.l2_2<android.content.Context>(null) {
        @Override
        public android.content.Context current(i0.h_2 composer) {
            return composer.getContext();
        }
    };

    private z_2() {
    }
}
