// Stand-in for a material-icons getter (R8 name c0.g_2): f() = Icons.Filled.ArrowBack, a named placeholder vector.
package c0;

public final class g_2 {
    private static d1.c_2 icon;

    private g_2() {
    }

    public static d1.c_2 f() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.ArrowBack").c();
        }
        return icon;
    }
}
