// Stand-in for androidx.compose.material3.Typography (R8 name g0.k3_2): j = a text style (the views keep their own).
package g0;

public class k3_2 {
    public final u1.x_2 j = new u1.x_2(0L);
}
