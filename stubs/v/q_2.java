// Stand-in for androidx.compose.foundation.layout.ColumnKt (R8 name v.q_2): a = columnMeasurePolicy, a vertical layout.
package v;

public final class q_2 {
    private static final m1.b0_2 COLUMN = new m1.b0_2() {
    };

    private q_2() {
    }

    public static m1.b0_2 a(d$k verticalArrangement, Object horizontalAlignment, i0.h_2 c) {
        return COLUMN;
    }
}
