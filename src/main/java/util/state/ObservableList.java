/*
 * Adds a value policy, a current value and an array form to ListView2.
 */
package util.state;

public interface ObservableList<T> extends ListView2<T> {
    public ValuePolicy<T> getPolicy();

    public T getCurrentValue();

    public Object[] toArray();
}
