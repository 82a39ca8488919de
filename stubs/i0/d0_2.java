// Stands in for androidx.compose.runtime.DisposableEffectResult (R8 i0.d0_2): f() = dispose.
package i0;

public interface d0_2 {
    void f();
}
