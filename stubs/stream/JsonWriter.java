// Stands in for com.google.gson.stream.JsonWriter as the json/ copy names it (stream.JsonWriter): lenient is the field
// the copy sets, handed to the real writer when an element is written; nullValue is called without a checked exception.
package stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public final class JsonWriter extends com.google.gson.stream.JsonWriter {
    public boolean lenient;

    public JsonWriter(Writer out) {
        super(out);
    }

    @Override
    public JsonWriter nullValue() {
        try {
            super.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
