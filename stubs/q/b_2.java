// Stand-in for androidx.compose.animation.AnimatedContentKt (R8 name q.b_2): c = enter with exit (ContentTransform).
package q;

public final class b_2 {
    private b_2() {
    }

    public static Object c(Object enter, Object exit) {
        return new Object[] {enter, exit};
    }
}
