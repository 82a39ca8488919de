// Stand-in for androidx.compose.foundation.layout.BoxKt (R8 name v.i_2): d = rememberBoxMeasurePolicy, a vertical layout.
package v;

public final class i_2 {
    private static final m1.b0_2 BOX = new m1.b0_2() {
    };

    private i_2() {
    }

    public static m1.b0_2 d(Object alignment, boolean propagateMinConstraints, i0.h_2 c) {
        return BOX;
    }
}
