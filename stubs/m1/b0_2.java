// Stands in for androidx.compose.ui.layout.MeasurePolicy (R8 m1.b0_2).
package m1;

import android.widget.LinearLayout;

/**
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (R8 m1.b0_2). No measuring of its own: a policy only tells
 * the orientation and gravity of the node's LinearLayout (a Row's policy overrides it to HORIZONTAL).
 */
public interface b0_2 {
    default int orientation() {
        return LinearLayout.VERTICAL;
    }

    /** The gravity of the node's children (a Column's horizontal or a Row's vertical alignment). */
    default int gravity() {
        return android.view.Gravity.NO_GRAVITY;
    }
}
