// Stands in for androidx.compose.ui.text.TextStyle (R8 u1.x_2): the colour a Text gets (z0.r_2 long, 0 = unspecified).
package u1;

public final class x_2 {
    public final long color;

    public x_2(long color) {
        this.color = color;
    }

    /** copy$default(style, color, ...) */
    public static x_2 a(x_2 style, long color, Object fontSize, Object fontWeight, int mask) {
        return new x_2(color);
    }
}
