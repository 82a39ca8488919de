/*
 * Signals a split install failure as an IOException that carries only a message.
 */
package app.codec;

import java.io.IOException;

public final class SplitInstallException extends IOException {
    public SplitInstallException(String message) {
        super(message);
    }
}
