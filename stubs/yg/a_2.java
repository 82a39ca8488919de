// Stand-in for kotlin.jvm.functions.Function0 (R8 yg.a_2: F = invoke); the default invoke lets the lambdas cross into Kotlin.
package yg;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R F();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) og.m_2.toKotlin(F());
    }
}
