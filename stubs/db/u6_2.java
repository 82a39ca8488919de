// Stands in for an R8 outline (R8 db.u6_2): the body of rememberCoroutineScope.
package db;

public final class u6_2 {
    private u6_2() {
    }

    public static i0.x_2 d(ih.y_2 scope, i0.h_2 composer) {
        i0.x_2 holder = new i0.x_2(scope);
        composer.z(holder);
        return holder;
    }
}
