// Stands in for R8-merged statics (R8 e0.b_2): MaterialTheme.colorScheme, an icon getter.
package e0;

public final class b_2 {
    private static d1.c_2 icon;

    private b_2() {
    }

    public static g0.f0_2 a(i0.h_2 composer) {
        return (g0.f0_2) composer.J(g0.g0_2.a_5);
    }

    /** Icons.Filled.MoreVert */
    public static d1.c_2 c() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.MoreVert").c();
        }
        return icon;
    }
}
