// Stand-in for a material-icons getter (R8 name androidx.navigation.fragment.b_2): h() = Icons.Filled.Menu, a named placeholder vector.
package androidx.navigation.fragment;

public final class b_2 {
    private static d1.c_2 icon;

    private b_2() {
    }

    public static d1.c_2 h() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Menu").c();
        }
        return icon;
    }
}
