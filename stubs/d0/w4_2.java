// Stand-in for androidx.compose.material.Shapes (R8 name d0.w4_2): a = small.
package d0;

public class w4_2 {
    public final a0.a_2 a = a0.g_2.a(4);
}
