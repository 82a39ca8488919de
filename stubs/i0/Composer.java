// Stands in for androidx.compose.runtime.Composer under its real name, for the Java composables that name it (they import it instead of util.state.Composer / androidx.compose.runtime.Composer).
package i0;

/**
 * Stands in for androidx.compose.runtime.Composer under its real name, for the Java composables that name it (they
 * import it instead of util.state.Composer / androidx.compose.runtime.Composer). The stand-in composer is one of
 * these, so it passes both as {@code Composer} and as the R8 {@link h_2}, which carries all the members.
 */
public class Composer extends h_2 {
    public static final Companion Companion = new Companion();

    Composer(ComposeHost host) {
        super(host);
    }

    /** Composer.Companion: Empty marks a position with no remembered value. */
    public static final class Companion {
        public final Object Empty = h_2.a_2.b;

        public Object getEmpty() {
            return Empty;
        }
    }

    @Override
    public Composer startRestartGroup(int key) {
        f(key);
        return this;
    }
}
