/*
 * Base for adapters that read a value of type T from a JsonReader and write one to a JsonWriter.
 */
package json;

import stream.JsonReader;
import stream.JsonWriter;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader jsonReader);

    public abstract void write(JsonWriter jsonWriter, T t);
}
