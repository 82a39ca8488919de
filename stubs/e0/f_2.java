// Stand-in for a material-icons getter (R8 name e0.f_2): c() = Icons.Filled.Save, a named placeholder vector.
package e0;

public final class f_2 {
    private static d1.c_2 icon;

    private f_2() {
    }

    public static d1.c_2 c() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Save").c();
        }
        return icon;
    }
}
