// Stands in for Play services measurement's phenotype flags (R8 eb.g9_2): f = a flag value.
package eb;

public interface g9_2 {
    Object f();
}
