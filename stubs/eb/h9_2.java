// Stands in for Play services measurement's flag supplier holder (R8 eb.h9_2): l supplies flags with no value set.
package eb;

public final class h9_2 {
    public static final ib.d1_2 l = () -> (g9_2) () -> null;
}
