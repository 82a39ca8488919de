// Stand-in for a material-icons getter (R8 name a6.g_2): q() = Icons.Filled.Close, a named placeholder vector.
package a6;

public final class g_2 {
    private static d1.c_2 icon;

    private g_2() {
    }

    public static d1.c_2 q() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Close").c();
        }
        return icon;
    }
}
