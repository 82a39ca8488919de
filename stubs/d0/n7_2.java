// Stand-in for androidx.compose.material.Typography (R8 name d0.n7_2): h, l = text styles (the views keep their own).
package d0;

public class n7_2 {
    public final u1.x_2 h = new u1.x_2(0L);
    public final u1.x_2 l = new u1.x_2(0L);
}
