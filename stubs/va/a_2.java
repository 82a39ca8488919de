// Stands in for R8-merged statics (R8 va.a_2): mutableStateOf, derivedStateOf, clip, offset.
package va;

public final class a_2 {
    private a_2() {
    }

    /** SnapshotStateKt.mutableStateOf$default(value) */
    public static i0.MutableState y(Object value) {
        return new i0.StateValue<>(value);
    }

    /** derivedStateOf(calculation): the value is calculated at each read. */
    public static i0.State o(yg.a_2 calculation) {
        return calculation::F;
    }

    /** Modifier.clip(shape): no drawing of its own. */
    public static u0.h_2 j(u0.h_2 modifier, Object shape) {
        return modifier;
    }

    /** Modifier.offset$default(x, y): moves the view. */
    public static u0.h_2 B(u0.h_2 modifier, float x, float y, int mask) {
        return modifier.l0(new u0.h_2() {
            @Override
            public void applyTo(android.view.View view) {
                float d = view.getResources().getDisplayMetrics().density;
                view.setTranslationX((mask & 1) != 0 ? 0 : x * d);
                view.setTranslationY((mask & 2) != 0 ? 0 : y * d);
            }
        });
    }
}
