// Stands in for the HTTP library's download operation (invented package http): writes a request's body to a
// stream, then closes the given closeable.
package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class HttpDownloader {
    private final HttpRequest request;
    private final OutputStream output;
    private final Closeable closeable;

    public HttpDownloader(HttpRequest request, OutputStream output, Closeable closeable) {
        this.request = request;
        this.output = output;
        this.closeable = closeable;
    }

    public HttpRequest call() throws HttpRequest.HttpRequestException {
        try {
            output.write(request.bytes());
            output.flush();
            closeable.close();
        } catch (IOException e) {
            throw new HttpRequest.HttpRequestException(e);
        }
        return request;
    }
}
