// Stands in for the HTTP request helper (a copy of an HTTP library in the invented package http): one request over HttpURLConnection, sent on the first read of its result.
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one request from a URL, method, ordered headers and optional UTF-8 body, which the first
 * read of status or body sends over HttpURLConnection. Status 400 and above reads the error
 * stream, and later reads reuse the stored result. An IOException becomes the unchecked
 * HttpRequestException.
 */
public class HttpRequest {
    private final String url;
    private final String method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String requestBody;
    private int statusCode = -1;
    private byte[] responseBody;

    public HttpRequest(String url, String method) throws HttpRequestException {
        this.url = url;
        this.method = method;
    }

    public HttpRequest setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest setBody(String body) {
        this.requestBody = body;
        return this;
    }

    /** Sends the request once; later calls reuse its result. */
    private void send() throws HttpRequestException {
        if (statusCode != -1) return;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (requestBody != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(requestBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            statusCode = connection.getResponseCode();
            InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = stream.read(chunk)) != -1) buffer.write(chunk, 0, n);
                }
            }
            responseBody = buffer.toByteArray();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public boolean isSuccessful() throws HttpRequestException {
        send();
        return statusCode >= 200 && statusCode < 300;
    }

    public int getStatusCode() throws HttpRequestException {
        send();
        return statusCode;
    }

    public String getBody() throws HttpRequestException {
        send();
        return new String(responseBody, StandardCharsets.UTF_8);
    }

    byte[] bytes() throws HttpRequestException {
        send();
        return responseBody;
    }

    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }
}
