// Stand-in for androidx.navigation.NavDestination (R8 name g4.p_2): r = id, s = route, t = Companion (c = hierarchy).
package g4;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public static final Companion t = new Companion();
    public final int r;
    public final String s;
    p_2 parent;

    public p_2(String route) {
        this.s = route;
        this.r = route == null ? 0 : route.hashCode();
    }

    public static final class Companion {
        /** The destination and the graphs holding it, innermost first. */
        public final List<p_2> c(p_2 destination) {
            List<p_2> hierarchy = new ArrayList<>();
            for (p_2 d = destination; d != null; d = d.parent) {
                hierarchy.add(d);
            }
            return hierarchy;
        }
    }
}
