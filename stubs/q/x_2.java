// Stand-in for androidx.compose.animation.EnterExitTransitionKt (R8 name q.x_2): fade and slide transitions; the views jump to the target, so each is a marker.
package q;

public final class x_2 {
    private x_2() {
    }

    /** fadeIn$default */
    public static Object c(Object animationSpec, int mask) {
        return "fadeIn";
    }

    /** fadeOut$default */
    public static Object d(Object animationSpec, int mask) {
        return "fadeOut";
    }

    /** slideIn (offset) */
    public static Object h(Object initialOffset) {
        return "slideIn";
    }

    /** slideOut (offset) */
    public static Object i(Object targetOffset) {
        return "slideOut";
    }
}
