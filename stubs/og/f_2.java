// Stand-in for kotlin.Pair (R8 og.f_2: k = first, l = second).
package og;

import java.io.Serializable;
import java.util.Objects;

public final class f_2<A, B> implements Serializable {
    public final A k;
    public final B l;

    public f_2(A first, B second) {
        this.k = first;
        this.l = second;
    }

    /** first, as Kotlin code reads it */
    public A getFirst() {
        return k;
    }

    /** second, as Kotlin code reads it */
    public B getSecond() {
        return l;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(k, ((f_2<?, ?>) other).k) && Objects.equals(l, ((f_2<?, ?>) other).l);
    }

    @Override
    public int hashCode() {
        return Objects.hash(k, l);
    }
}
