// Stands in for Play services measurement's flag Supplier (R8 ib.d1_2): b = get.
package ib;

public interface d1_2 {
    Object b();
}
