// Stand-in for androidx.navigation.NavHostController (R8 name g4.u_2): p = navigate(route, builder), i = graph, r = popBackStack, s = navigateUp.
package g4;

public class u_2 extends i_2 {
    public u_2() {
        super();
    }

    public final void p(String route, Object builder) {
        x_2 options = new x_2();
        if (builder != null) {
            v.Views.call(builder, options);
        }
        navigate(route, options);
    }

    public final r_2 i() {
        return graph;
    }

    public final boolean r() {
        return popBackStack();
    }
}
