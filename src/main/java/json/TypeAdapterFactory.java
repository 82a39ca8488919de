/*
 * Declares a factory that takes the mapper and a type token and returns a TypeAdapter for that
 * type.
 */
package json;

import reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonMapper jsonMapper, TypeToken<T> typeToken);
}
