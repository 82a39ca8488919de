// Stands in for R8-merged statics (R8 be.d): rememberScrollState, vertical/horizontalScroll, an icon getter.
package be;

public final class d {
    private static d1.c_2 icon;

    private d() {
    }

    /** Icons.Filled.Delete */
    public static d1.c_2 e() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Delete").c();
        }
        return icon;
    }

    /** rememberScrollState(): a scroll position kept at this position. */
    public static i0.u0_2<Integer> i(i0.h_2 composer) {
        return composer.remember(() -> new i0.StateValue<>(0));
    }

    /** verticalScroll$default(modifier, state, enabled, mask): the plain views do not scroll by themselves. */
    public static u0.h_2 q(u0.h_2 modifier, Object state, boolean enabled, int mask) {
        return modifier;
    }

    /** horizontalScroll(modifier, state) */
    public static u0.h_2 h(u0.h_2 modifier, Object state) {
        return modifier;
    }
}
