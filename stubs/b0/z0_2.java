// Stands in for an R8-merged class (R8 b0.z0_2): k = the Star icon cache; also a plain data holder type.
package b0;

public class z0_2 {
    public static d1.c_2 k;
}
