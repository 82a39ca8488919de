// Stand-in for kotlin.Triple (R8 og.j_2: k = first; the code reads no other part).
package og;

import java.io.Serializable;

public final class j_2<A, B, C> implements Serializable {
    public final A k;

    public j_2(A first, B second, C third) {
        this.k = first;
    }
}
