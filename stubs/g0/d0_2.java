// Stand-in for androidx.compose.material3.CardKt (R8 name g0.d0_2): a = Card, b = OutlinedCard; a vertical layout around the content.
package g0;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(u0.h_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.box(c, modifier, false, v.t_2.a, content);
    }

    public static void b(u0.h_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.box(c, modifier, false, v.t_2.a, content);
    }
}
