// Stands in for Compose runtime's Applier under the invented name util.state.Applier, with the members
// util.state.ObjectStack (AbstractApplier) implements: the current node, push (down), pop (up) and clear.
package util.state;

public interface Applier<T> {
    T getCurrent();

    void push(T value);

    void pop();

    void clear();
}
