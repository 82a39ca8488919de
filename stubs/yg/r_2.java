// Stand-in for kotlin.jvm.functions.Function4 (R8 yg.r_2: O0 = invoke); the default invoke lets the lambdas cross into Kotlin.
package yg;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R O0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) og.m_2.toKotlin(O0(p1, p2, p3, p4));
    }
}
