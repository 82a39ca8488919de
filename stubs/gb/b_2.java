// Stands in for Play Billing's internal immutable list (R8 gb.b_2): o = the empty list.
package gb;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List<Object> o = Collections.emptyList();
}
