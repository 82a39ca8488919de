// Stands in for androidx.compose.ui.platform.InspectableValueKt (R8 g1_2): a = NoInspectorInfo.
package androidx.compose.ui.platform;

public final class g1_2 {
    public static final g1_2$a a = g1_2$a.l;

    private g1_2() {
    }
}
