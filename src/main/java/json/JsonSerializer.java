/*
 * Declares the callback that turns a value of type T into a JSON element tree.
 */
package json;

public interface JsonSerializer<T> {
    JsonElement serialize(T obj);
}
