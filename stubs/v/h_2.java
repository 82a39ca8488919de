// Stand-in for androidx.compose.foundation.layout.BoxChildData (R8 name v.h_2): a Box child's alignment, as its layout gravity.
package v;

import android.view.View;
import android.widget.LinearLayout;

public final class h_2 implements u0.h_2 {
    private final u0.b_2 alignment;

    public h_2(u0.b_2 alignment, boolean matchParentSize) {
        this.alignment = alignment;
    }

    @Override
    public void applyTo(View view) {
        if (alignment != null && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = alignment.gravity;
        }
    }
}
