/*
 * Three-argument lambda that takes a scope and two navigation entries and returns q.x_2.h applied
 * to a NegatedIndexLambda, whose output changes sign when $descending is true.
 */
package app.callbacks;

public final class ComposableSortRoute extends zg.i_2 implements yg.q_2 {
    public final boolean $descending;

    public ComposableSortRoute(boolean bool) {
        super(3);
        this.$descending = bool;
    }

    @Override
    public final Object Z(Object scope, Object fromEntry, Object toEntry) {
        q.k_2 animatedScope = (q.k_2) scope;
        g4.f_2 fromEntry2 = (g4.f_2) fromEntry;
        g4.f_2 toEntry2 = (g4.f_2) toEntry;
        o7.g_2.k(animatedScope, "$this$composable");
        o7.g_2.k(fromEntry2, "$noName_0");
        o7.g_2.k(toEntry2, "$noName_1");
        return q.x_2.h(new NegatedIndexLambda(this.$descending));
    }
}
