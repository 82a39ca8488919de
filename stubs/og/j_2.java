// Stand-in for kotlin.Triple (R8 og.j_2: k = first, l = second, m = third).
package og;

import java.io.Serializable;

public final class j_2<A, B, C> implements Serializable {
    public final A k;
    public final B l;
    public final C m;

    public j_2(A first, B second, C third) {
        this.k = first;
        this.l = second;
        this.m = third;
    }
}
