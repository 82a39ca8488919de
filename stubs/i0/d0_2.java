package i0;

/** Stands in for androidx.compose.runtime.DisposableEffectResult (R8 i0.d0_2): f() = dispose. */
public interface d0_2 {
    void f();
}
