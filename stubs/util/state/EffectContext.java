// Stands in for Compose runtime's DisposableEffectScope under the invented name util.state.EffectContext; the stand-in
// scope i0.e0_2 is one.
package util.state;

public interface EffectContext {
}
