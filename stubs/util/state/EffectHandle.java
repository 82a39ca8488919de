// Stands in for Compose runtime's RememberObserver under the invented name util.state.EffectHandle
// (util.state.DisposableEffectHandler is its DisposableEffectImpl).
package util.state;

public interface EffectHandle {
    void onAttached();

    void onDetached();

    void onAbandoned();
}
