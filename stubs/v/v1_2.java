// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name v.v1_2); the plain views size themselves, so each returns its modifier.
package v;

public final class v1_2 {
    private v1_2() {
    }

    /** fillMaxHeight. */
    public static u0.h_2 f(u0.h_2 modifier, float fraction) {
        return modifier;
    }

    /** wrapContentHeight-like default. */
    public static u0.h_2 g(u0.h_2 modifier) {
        return modifier;
    }

    /** fillMaxSize. */
    public static u0.h_2 h(u0.h_2 modifier) {
        return modifier;
    }

    /** fillMaxWidth. */
    public static u0.h_2 i(u0.h_2 modifier, float fraction) {
        return modifier;
    }

    /** wrapContentSize-like default. */
    public static u0.h_2 j(u0.h_2 modifier) {
        return modifier;
    }

    /** height. */
    public static u0.h_2 k(u0.h_2 modifier, float height) {
        return modifier;
    }

    /** size. */
    public static u0.h_2 o(u0.h_2 modifier, float size) {
        return modifier;
    }

    /** width. */
    public static u0.h_2 s(u0.h_2 modifier, float width) {
        return modifier;
    }

    /** wrapContentHeight$default. */
    public static u0.h_2 t(u0.h_2 modifier, Object align, int mask) {
        return modifier;
    }

    /** wrapContentWidth$default. */
    public static u0.h_2 u(u0.h_2 modifier, Object align, int mask) {
        return modifier;
    }
}
