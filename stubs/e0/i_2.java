// Stands in for R8-merged statics (R8 e0.i_2): c() = Icons.Filled.Undo.
package e0;

public final class i_2 {
    private static d1.c_2 icon;

    private i_2() {
    }

    public static d1.c_2 c() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Undo").c();
        }
        return icon;
    }
}
