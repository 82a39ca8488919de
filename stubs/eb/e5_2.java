// Stands in for an R8-merged static (R8 eb.e5_2): m(local, c) = CompositionLocal.current (coil LocalImageLoader).
package eb;

public final class e5_2 {
    private e5_2() {
    }

    public static i5.d m(Object local, i0.h_2 composer) {
        return local instanceof i0.l2_2 ? (i5.d) composer.J((i0.l2_2<?>) local) : (i5.d) local;
    }
}
