// Stand-in for androidx.compose.material3.TextFieldColors (R8 name g0.l2_2).
package g0;

public class l2_2 {
}
