// Stand-in for androidx.compose.animation.AnimatedContentKt (R8 name q.u_2): a = AnimatedContent(targetState, modifier, transitionSpec, content); shows the target at once.
package q;

public final class u_2 {
    private static final k_2 SCOPE = new k_2() {
    };

    private u_2() {
    }

    public static void a(Object targetState, u0.h_2 modifier, Object transitionSpec, Object content, i0.h_2 c,
            int changed, int defaults) {
        v.Views.open(c, modifier, false);
        v.Views.call(content, SCOPE, targetState, c, 0);
        v.Views.close(c);
    }
}
