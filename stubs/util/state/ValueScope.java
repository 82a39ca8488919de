// Stands in for Compose runtime's MutableState, as util.state.EffectScope (ProduceStateScope) extends it, under the
// invented name util.state.ValueScope.
package util.state;

public interface ValueScope<T> {
}
