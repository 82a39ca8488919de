// Stands in for androidx.compose.ui.focus.FocusManager (R8 x0.i_2).
package x0;

public class i_2 {
    /** clearFocus$default(manager, force, mask, marker): clears the focus of the focused view. */
    public static void b(i_2 manager, boolean force, int mask, Object marker) {
        i0.h_2 c = i0.h_2.active();
        android.view.View root = c == null ? null : c.currentParent().getRootView();
        android.view.View focused = root == null ? null : root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
