// Stands in for Gson's $Gson$Preconditions as the json/ copy names it (common.Preconditions2).
package common;

public final class Preconditions2 {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
