// Stands in for an R8-merged data holder (R8 z0.b_2), made with no arguments.
package z0;

public class b_2 {
}
