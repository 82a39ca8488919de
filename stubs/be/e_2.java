// Stand-in for a material-icons getter (R8 name be.e_2): c() = Icons.Filled.MoreVert, a named placeholder vector.
package be;

public final class e_2 {
    private static d1.c_2 icon;

    private e_2() {
    }

    public static d1.c_2 c() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.MoreVert").c();
        }
        return icon;
    }
}
