// Stands in for com.google.gson.stream.JsonWriter as the json/ copy names it (stream.JsonWriter): lenient is the field
// the copy sets, handed to the real writer when an element is written.
package stream;

import java.io.Writer;

public final class JsonWriter extends com.google.gson.stream.JsonWriter {
    public boolean lenient;

    public JsonWriter(Writer out) {
        super(out);
    }
}
