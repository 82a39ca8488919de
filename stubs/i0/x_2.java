// Stands in for CompositionScopedCoroutineScopeCanceller (R8 i0.x_2): k = the remembered coroutine scope.
package i0;

public final class x_2 {
    public final ih.y_2 k;

    public x_2(ih.y_2 k) {
        this.k = k;
    }
}
