// Stand-in for androidx.compose.foundation.layout.RowKt (R8 name v.o1_2): a = rowMeasurePolicy, a horizontal layout.
package v;

import android.widget.LinearLayout;

public final class o1_2 {
    private static final m1.b0_2 ROW = new m1.b0_2() {
        @Override
        public int orientation() {
            return LinearLayout.HORIZONTAL;
        }
    };

    private o1_2() {
    }

    public static m1.b0_2 a(d$j horizontalArrangement, Object verticalAlignment, i0.h_2 c) {
        return ROW;
    }
}
