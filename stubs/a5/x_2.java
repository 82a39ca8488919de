// Stand-in for a material-icons getter (R8 name a5.x_2): a() = Icons.Filled.ArrowBack, a named placeholder vector.
package a5;

public final class x_2 {
    private static d1.c_2 icon;

    private x_2() {
    }

    public static d1.c_2 a() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.ArrowBack").c();
        }
        return icon;
    }
}
