// Stands in for an R8 outline placed in android.support.v4.media (e_2): g = new StringBuilder(s).
package android.support.v4.media;

public final class e_2 {
    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }
}
