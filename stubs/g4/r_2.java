// Stand-in for androidx.navigation.NavGraph (R8 name g4.r_2): y = Companion (a = findStartDestination).
package g4;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class r_2 extends p_2 {
    public static final Companion y = new Companion();
    final Map<String, p_2> nodes = new LinkedHashMap<>();
    String startRoute;

    public r_2(String route, String startRoute) {
        super(route);
        this.startRoute = startRoute;
    }

    /** The destination of a route pattern such as "detail/{key}/{value}". */
    p_2 node(String pattern) {
        p_2 node = nodes.get(pattern);
        if (node == null) {
            node = new p_2(pattern);
            node.parent = this;
            nodes.put(pattern, node);
        }
        return node;
    }

    /** The destination whose pattern matches {@code route}; its {name} parts go into {@code args}. */
    p_2 match(String route, Bundle args) {
        if (nodes.containsKey(route)) {
            return nodes.get(route);
        }
        String[] parts = route.split("/", -1);
        for (String pattern : nodes.keySet()) {
            String[] want = pattern.split("/", -1);
            if (want.length != parts.length) {
                continue;
            }
            Bundle found = new Bundle();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    found.putString(want[i].substring(1, want[i].length() - 1), parts[i]);
                } else {
                    same = want[i].equals(parts[i]);
                }
            }
            if (same) {
                args.putAll(found);
                return nodes.get(pattern);
            }
        }
        // An unmatched route becomes a new destination here, unlike Navigation, whose navigate
        // throws IllegalArgumentException.
        return node(route);
    }

    public static final class Companion {
        public final p_2 a(r_2 graph) {
            return graph.node(graph.startRoute);
        }
    }
}
