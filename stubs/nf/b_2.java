// Stands in for the fast-scroll library's outer class (R8 name nf.b_2); e_2 marks the adapter the scroller serves.
package nf;

public final class b_2 {
    public interface e_2 {
    }
}
