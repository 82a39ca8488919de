/*
 * Joins ValueScope and ih.y_2 in one interface, adding no members.
 */
package util.state;

public interface EffectScope<T> extends ValueScope<T>, ih.y_2 {
}
