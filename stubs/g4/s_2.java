// Stand-in for androidx.navigation.NavGraphBuilder (R8 name g4.s_2): keeps the routes and their content.
package g4;

import java.util.LinkedHashMap;
import java.util.Map;

public class s_2 {
    public final Map<String, Object> routes = new LinkedHashMap<>();

    /** NavGraphBuilder.composable(route) { content }: content is the route's composable lambda. */
    public final void composable(String route, Object content) {
        routes.put(route, content);
    }
}
