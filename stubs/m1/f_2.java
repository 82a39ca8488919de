// Stands in for androidx.compose.ui.layout.ContentScale (R8 m1.f_2).
package m1;

public class f_2 {
    /** ContentScale.Companion: b = Crop. */
    public static final class a_2 {
        public static final f_2 b = new f_2();
    }
}
