// Stands in for com.google.android.datatransport.Encoding (R8 g8.b_2): a named encoding.
package g8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
