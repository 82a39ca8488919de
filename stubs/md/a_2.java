// Stand-in for the cached material icon field of an R8-merged class (R8 name md.a_2): a, built on first use by its caller.
package md;

public final class a_2 {
    public static d1.c_2 a;

    private a_2() {
    }
}
