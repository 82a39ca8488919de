// Stands in for ExoPlayer's ParserException under the invented name app.parsing.ParserException.
package app.parsing;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
