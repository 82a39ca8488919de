// Stands in for an R8-merged static placed in androidx.compose.ui.platform (c2_2): c = Gson's Streams.write of a json/
// copy element to a writer.
package androidx.compose.ui.platform;

import java.io.IOException;
import java.util.Map;

import json.JsonArray;
import json.JsonElement;
import json.JsonObject;
import json.JsonPrimitive;
import stream.JsonWriter;

/**
 * Walks a JSON element tree recursively: nulls, numbers, booleans and other primitives (as
 * strings) first, then arrays in order and objects member by member.
 */
public final class c2_2 {
    public static void c(JsonElement element, JsonWriter writer) throws IOException {
        // Passing the writer's own lenient value leaves its lenience unchanged.
        writer.setLenient(writer.lenient);
        write(element, writer);
    }

    private static void write(JsonElement element, JsonWriter writer) throws IOException {
        if (element == null || element instanceof json.JsonNull) {
            writer.nullValue();
        } else if (element instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                writer.value(element.getAsString());
            }
        } else if (element instanceof JsonArray) {
            writer.beginArray();
            for (JsonElement e : (JsonArray) element) {
                write(e, writer);
            }
            writer.endArray();
        } else {
            writer.beginObject();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).members.entrySet()) {
                writer.name(entry.getKey());
                write(entry.getValue(), writer);
            }
            writer.endObject();
        }
    }
}
