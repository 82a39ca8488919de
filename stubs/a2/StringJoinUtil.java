// Stands in for the R8-merged string helper the code names a2.StringJoinUtil: concat starts a StringBuilder with two parts.
package a2;

public final class StringJoinUtil {
    private StringJoinUtil() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
