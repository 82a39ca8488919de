// Stands in for Play services measurement's flag list (R8 ib.p_2): no flags.
package ib;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List<Object> a = Collections.emptyList();
}
