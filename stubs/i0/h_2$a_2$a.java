// Stands in for Composer.Companion.Empty (R8 i0.h_2$a_2$a): the marker of a position with no remembered value.
package i0;

public final class h_2$a_2$a {
    public static final h_2$a_2$a INSTANCE = new h_2$a_2$a();

    private h_2$a_2$a() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
