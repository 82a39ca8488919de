// Stands in for the Alignment holder of androidx.compose.ui (R8 u0.a_2): a_3 = Alignment.Companion.
package u0;

import android.view.Gravity;

public final class a_2 {
    public static final a_2 a_3 = new a_2();

    public final b_2 b = new b_2(Gravity.TOP | Gravity.START);
    public final b_2 c = new b_2(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public final b_2 d = new b_2(Gravity.TOP | Gravity.END);
    public final b_2 e = new b_2(Gravity.CENTER_VERTICAL | Gravity.START);
    public final b_2 f = new b_2(Gravity.CENTER);
    public final b_2 g = new b_2(Gravity.CENTER_VERTICAL | Gravity.END);
    /**
     * Compose's Alignment.Companion also has BottomStart, which has no field in this stub.
     */
    public final b_2 h = new b_2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public final b_2 i = new b_2(Gravity.BOTTOM | Gravity.END);
    public final b_2.b_3 j = new b_2.b_3(Gravity.TOP);
    public final b_2.b_3 k = new b_2.b_3(Gravity.CENTER_VERTICAL);
    public final b_2.b_3 l = new b_2.b_3(Gravity.BOTTOM);
    public final b_2.a_2 m = new b_2.a_2(Gravity.START);
    public final b_2.a_2 n = new b_2.a_2(Gravity.CENTER_HORIZONTAL);
    public final b_2.a_2 o = new b_2.a_2(Gravity.END);

    private a_2() {
    }
}
