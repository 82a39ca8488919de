// Stand-in for androidx.compose.material.DefaultButtonColors (R8 name d0.k1_2).
package d0;

public class k1_2 {
    public k1_2(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor) {
    }
}
