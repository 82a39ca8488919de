// Stands in for an R8 outline (R8 db.r5_2): remember { MutableInteractionSource() } after the group start.
package db;

public final class r5_2 {
    private r5_2() {
    }

    public static u.l_2 f(i0.h_2 composer) {
        u.l_2 source = new u.l_2();
        composer.z(source);
        return source;
    }
}
