// Stands in for androidx.compose.ui.node.LayoutNode (R8 o1.w_2): a layout node is a plain LinearLayout.
package o1;

import android.widget.LinearLayout;

public final class w_2 implements f_2 {
    public final LinearLayout view;

    public w_2(LinearLayout view) {
        this.view = view;
    }
}
