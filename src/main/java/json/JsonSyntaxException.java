/*
 * Unchecked JsonException subtype for syntax errors, carrying a message, a cause or both.
 */
package json;

public final class JsonSyntaxException extends JsonException {
    public JsonSyntaxException(String str) {
        super(str);
    }

    public JsonSyntaxException(String str, Throwable th) {
        super(str, th);
    }

    public JsonSyntaxException(Throwable th) {
        super(th);
    }
}
