// Stand-in for the cached material icon field of an R8-merged class (R8 name db.a5_2): k, built on first use by its caller.
package db;

public final class a5_2 {
    public static d1.c_2 k;

    private a5_2() {
    }
}
