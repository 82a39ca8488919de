/*
 * Wraps another adapter so that JSON null maps to Java null in both directions; only non-null
 * values ever reach the delegate.
 */
package json;

import stream.JsonReader;
import stream.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the reader's null token
        if (jsonReader.peek() == 9) {
            // The null token is consumed before returning, so the reader moves past it.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // A null value is written as JSON null here instead of being passed to the delegate.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }

    public NullSafeTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }
}
