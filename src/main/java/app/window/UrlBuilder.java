package app.window;

/**
 * Joins a remote path and a file name into the URL of one downloaded file.
 */
public final class UrlBuilder {
    public static String concat(String remotePath, String name) {
        return remotePath + name;
    }
}
