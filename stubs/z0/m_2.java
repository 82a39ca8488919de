// Stands in for androidx.compose.ui.graphics.Brush (R8 z0.m_2); a = Companion.
package z0;

public class m_2 {
    public static final a_2 a = new a_2();

    /** Brush.Companion */
    public static final class a_2 {
        /** verticalGradient(colorStops...): kept as the list of stops. */
        public static m_2 a(Object[] colorStops) {
            return new m_2();
        }

        /** linearGradient(colorStops, start, end, tileMode) */
        public m_2 b(Object[] colorStops, long start, long end, int tileMode) {
            return new m_2();
        }
    }
}
