// Stand-in for androidx.navigation.NavController (R8 name g4.i_2): a route back stack for the Compose screens, or the real controller of a fragment host.
package g4;

import android.os.Bundle;
import java.util.ArrayList;

public class i_2 {
    final androidx.navigation.NavController real;
    final ArrayList<f_2> backStack = new ArrayList<>();
    r_2 graph;
    /** Set by the nav host: runs the composition again after the back stack changed. */
    public Runnable onChange;

    public i_2() {
        this(null);
    }

    public i_2(androidx.navigation.NavController real) {
        this.real = real;
    }

    /** navigate$default(route, navOptions, navigatorExtras). */
    public static void q(i_2 nav, String route, Object navOptions, Object navigatorExtras, int mask, Object marker) {
        nav.navigate(route, null);
    }

    /** currentDestination. */
    public final p_2 g() {
        f_2 entry = current();
        return entry == null ? null : entry.l;
    }

    /** navigate(NavDirections). */
    public final void o(q_2 directions) {
        real.navigate(directions);
    }

    /** navigate(resId, args, navOptions, navigatorExtras). */
    public final void m(int resId, Bundle args, Object navOptions, Object navigatorExtras) {
        real.navigate(resId, args);
    }

    /** navigateUp. */
    public final boolean s() {
        if (real != null) {
            return real.navigateUp();
        }
        return popBackStack();
    }

    public final f_2 current() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** Called by the nav host with the routes its builder registered; the start route is shown first. */
    public final void setGraph(String route, String startRoute, Iterable<String> routes) {
        if (graph == null) {
            graph = new r_2(route, startRoute);
        }
        for (String pattern : routes) {
            graph.node(pattern);
        }
        if (backStack.isEmpty()) {
            backStack.add(new f_2(graph.node(startRoute), new Bundle()));
        }
    }

    final void navigate(String route, x_2 options) {
        if (graph == null) {
            return;
        }
        if (options != null && options.popUpTo != -1) {
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (backStack.get(i).l.r == options.popUpTo) {
                    while (backStack.size() > (options.inclusive ? i : i + 1)) {
                        backStack.remove(backStack.size() - 1);
                    }
                    break;
                }
            }
        }
        f_2 top = current();
        if (options != null && options.b && top != null && route.equals(top.l.s)) {
            changed();
            return;
        }
        Bundle args = new Bundle();
        p_2 destination = graph.match(route, args);
        backStack.add(new f_2(destination, args));
        changed();
    }

    /** More than the start route on the back stack: Back pops one. */
    public final boolean canPop() {
        return backStack.size() > 1;
    }

    final boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    final void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
