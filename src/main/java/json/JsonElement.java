/*
 * Base of the JSON tree types. It gives a checked cast to JsonPrimitive, a default getAsString
 * that subclasses override, and a toString that writes the element out as text.
 */
package json;

import androidx.compose.ui.platform.c2_2;
import stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public final String toString() {
        try {
            // The text is collected in memory through a lenient writer that is handed, with this
            // element, to c2_2.c; any IOException is rethrown as an AssertionError.
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.lenient = true;
            c2_2.c(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Subclasses without a string form inherit this version, which throws with the runtime class's
     * simple name.
     */
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
