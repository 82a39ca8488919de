// Stand-in for androidx.compose.material3.CardColors (R8 name g0.u0_2).
package g0;

public class u0_2 {
}
