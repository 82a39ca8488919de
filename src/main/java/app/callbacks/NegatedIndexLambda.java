/*
 * Returns the integer unchanged, or negated when $descending is true, e.g. 3 becomes -3;
 * Integer.MIN_VALUE stays the same when negated.
 */
package app.callbacks;

public final class NegatedIndexLambda extends zg.i_2 implements yg.l_2 {
    public final boolean $descending;

    public NegatedIndexLambda(boolean bool) {
        super(1);
        this.$descending = bool;
    }

    @Override
    public final Object h0(Object obj) {
        int i = ((Number) obj).intValue();
        return Integer.valueOf((this.$descending ? -1 : 1) * i);
    }
}
