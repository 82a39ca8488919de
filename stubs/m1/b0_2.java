// Stands in for androidx.compose.ui.layout.MeasurePolicy (R8 m1.b0_2).
package m1;

import android.widget.LinearLayout;

/**
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (R8 m1.b0_2). No measuring of its own: a policy only tells
 * the orientation of the node's LinearLayout (a Row's policy overrides it to HORIZONTAL).
 */
public interface b0_2 {
    default int orientation() {
        return LinearLayout.VERTICAL;
    }
}
