// Stands in for an R8 outline in androidx.activity (R8 m_2): the end of a Box/Column/Row layout.
package androidx.activity;

public final class m_2 {
    private m_2() {
    }

    /** endReplaceableGroup x2, endNode, endReplaceableGroup x2 */
    public static void c(i0.h_2 composer) {
        composer.F();
        composer.F();
        composer.G();
        composer.F();
        composer.F();
    }
}
