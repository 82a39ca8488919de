// Stands in for an R8-merged library static (d6.d.c) that util.state.CompositeHelper calls before it keeps the
// application context; the call site shows no work, and the stand-in does none.
package d6;

public final class d {
    private d() {
    }

    public static void c() {
    }
}
