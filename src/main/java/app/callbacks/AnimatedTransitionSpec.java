/*
 * Single-argument callback, shared through INSTANCE, that takes the AnimatedContent receiver and
 * returns q.b_2.c applied to two values built from the numbers 100/300 and 100/0.
 */
package app.callbacks;

public final class AnimatedTransitionSpec extends zg.i_2 implements yg.l_2 {
    public static final AnimatedTransitionSpec INSTANCE = new AnimatedTransitionSpec();

    public AnimatedTransitionSpec() {
        super(1);
    }

    @Override
    public final Object h0(Object o) {
        o7.g_2.k((q.k_2) o, "$this$AnimatedContent");
        return q.b_2.c(q.x_2.c(androidx.activity.o_2.Y(100, 300, null, 4), 2),
                q.x_2.d(androidx.activity.o_2.Y(100, 0, null, 6), 2));
    }
}
