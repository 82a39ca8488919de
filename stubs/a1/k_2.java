// Stands in for an R8 outline (R8 a1.k_2): three startReplaceableGroup calls.
package a1;

public final class k_2 {
    private k_2() {
    }

    public static void c(i0.h_2 composer, int k1, int k2, int k3) {
        composer.f(k1);
        composer.f(k2);
        composer.f(k3);
    }
}
