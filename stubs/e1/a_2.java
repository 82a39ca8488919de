// Stands in for androidx.compose.ui.hapticfeedback.HapticFeedback (R8 e1.a_2): a(type) = performHapticFeedback.
package e1;

public class a_2 {
    public void a(int type) {
    }
}
