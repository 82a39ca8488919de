// Stands in for androidx.compose.ui.Alignment (R8 u0.b_2): an alignment is a view gravity.
package u0;

public class b_2 {
    public final int gravity;

    public b_2(int gravity) {
        this.gravity = gravity;
    }

    /** Alignment.Horizontal */
    public static class a_2 extends b_2 {
        public a_2(int gravity) {
            super(gravity);
        }
    }

    /** Alignment.Vertical */
    public static class b_3 extends b_2 {
        public b_3(int gravity) {
            super(gravity);
        }
    }
}
