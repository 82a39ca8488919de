// Stands in for com.google.gson.stream.JsonReader as the json/ copy names it (stream.JsonReader): peek gives the token
// as a number (ordinal + 1, so 9 = NULL).
package stream;

import java.io.IOException;
import java.io.Reader;

public final class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(Reader in) {
        this(new com.google.gson.stream.JsonReader(in));
    }

    public JsonReader(com.google.gson.stream.JsonReader reader) {
        this.reader = reader;
    }

    public final int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
