// Stand-in for androidx.compose.foundation.shape.CornerBasedShape (R8 name a0.a_2).
package a0;

public class a_2 {
}
