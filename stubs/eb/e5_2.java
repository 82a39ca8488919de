// Stands in for the R8-merged read of a composition local (eb.e5_2): m = LocalImageLoader.current, the one image loader.
package eb;

public final class e5_2 {
    public static i5.d m(i5.d local, Object composer) {
        return local;
    }
}
