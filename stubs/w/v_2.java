// Stands in for an R8 outline (R8 w.v_2): two startReplaceableGroup calls, then rememberedValue.
package w;

public final class v_2 {
    private v_2() {
    }

    public static Object a(i0.h_2 composer, int k1, int k2) {
        composer.f(k1);
        composer.f(k2);
        return composer.g();
    }
}
