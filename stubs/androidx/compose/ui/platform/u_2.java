// Stands in for R8-merged statics (R8 androidx.compose.ui.platform.u_2): l = kotlin.ResultKt.throwOnFailure.
package androidx.compose.ui.platform;

public final class u_2 {
    private u_2() {
    }

    public static void l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
