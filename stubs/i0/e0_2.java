// Stands in for androidx.compose.runtime.DisposableEffectScope (R8 i0.e0_2).
package i0;

public final class e0_2 implements util.state.EffectContext {
    public static final e0_2 INSTANCE = new e0_2();

    private e0_2() {
    }
}
