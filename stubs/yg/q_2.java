// Stand-in for kotlin.jvm.functions.Function3 (R8 yg.q_2: Z = invoke); the default invoke lets the lambdas cross into Kotlin.
package yg;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R Z(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) og.m_2.toKotlin(Z(p1, p2, p3));
    }
}
