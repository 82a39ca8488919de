/*
 * Unchecked base exception for the JSON package, with constructors for a message, a cause, both or
 * neither; JsonParseException and JsonSyntaxException extend it.
 */
package json;

public class JsonException extends RuntimeException {
    public JsonException(String str) {
        super(str);
    }

    public JsonException(String str, Throwable th) {
        super(str, th);
    }

    public JsonException(Throwable th) {
        super(th);
    }

    public JsonException() {
    }
}
