// Stands in for an R8 outline in androidx.viewpager2.adapter (R8 a_2): the Box prologue.
package androidx.viewpager2.adapter;

public final class a_2 {
    private a_2() {
    }

    public static m1.b0_2 c(i0.h_2 composer, int k1, u0.b_2 alignment, boolean propagateMinConstraints, i0.h_2 c, int k2) {
        composer.f(k1);
        m1.b0_2 policy = new m1.b0_2() {
        };
        c.f(k2);
        return policy;
    }
}
