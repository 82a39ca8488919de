// Stand-in for androidx.compose.material.TextFieldColors (R8 name d0.s6_2).
package d0;

public class s6_2 {
}
