// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (R8 name a0.f_2).
package a0;

public class f_2 extends a_2 {
    public final int percent;

    public f_2(int percent) {
        this.percent = percent;
    }
}
