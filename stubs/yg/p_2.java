// Stand-in for kotlin.jvm.functions.Function2 (R8 yg.p_2: a0 = invoke); the default invoke lets the lambdas cross into Kotlin.
package yg;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R a0(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) og.m_2.toKotlin(a0(p1, p2));
    }
}
