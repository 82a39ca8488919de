// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (R8 name u.l_2).
package u;

public class l_2 {
}
