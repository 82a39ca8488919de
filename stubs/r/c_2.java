// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (R8 name r.c_2): b = animateFloatAsState, at the target at once.
package r;

public final class c_2 {
    private c_2() {
    }

    public static i0.k2_2<Float> b(float targetValue, Object animationSpec, Object finishedListener, i0.h_2 c,
            int changed, int defaults) {
        return new i0.StateValue<>(targetValue);
    }
}
