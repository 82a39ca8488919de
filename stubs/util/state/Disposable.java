// Stands in for Compose runtime's DisposableEffectResult under the invented name util.state.Disposable.
package util.state;

public interface Disposable {
    void dispose();
}
