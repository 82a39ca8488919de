// Stand-in for kotlin.jvm.functions.Function1 (R8 yg.l_2: h0 = invoke); the default invoke lets the lambdas cross into Kotlin.
package yg;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R h0(P1 p1);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1) {
        return (R) og.m_2.toKotlin(h0(p1));
    }
}
