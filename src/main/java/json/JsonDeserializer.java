/*
 * Declares the callback that turns a parsed JSON element into a value, returned as an Object.
 */
package json;

public interface JsonDeserializer<T> {
    Object deserialize(JsonElement jsonElement);
}
