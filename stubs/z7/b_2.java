// Stand-in for com.google.accompanist.flowlayout.FlowKt (R8 name z7.b_2): b = FlowRow(modifier, ..., content), a horizontal layout.
package z7;

public final class b_2 {
    private b_2() {
    }

    public static void b(u0.h_2 modifier, Object mainAxisSize, Object mainAxisAlignment, float mainAxisSpacing,
            Object crossAxisAlignment, float crossAxisSpacing, Object lastLineMainAxisAlignment, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.box(c, modifier, true, null, content);
    }
}
