// Stand-in for kotlin.Unit (R8 og.m_2): a is the Unit value of the Java files; toKotlin hands Kotlin code kotlin.Unit.INSTANCE.
package og;

import kotlin.Unit;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    /** The value a Java lambda returns, as Kotlin code expects it: og.m_2.a becomes kotlin.Unit.INSTANCE. */
    public static Object toKotlin(Object value) {
        return value == a ? Unit.INSTANCE : value;
    }
}
