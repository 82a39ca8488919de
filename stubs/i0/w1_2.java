// Stands in for androidx.compose.runtime.SkippableUpdater (R8 i0.w1_2): wraps the composer for the modifier.
package i0;

public class w1_2<T> {
    public final h_2 composer;

    public w1_2(h_2 composer) {
        this.composer = composer;
    }

    /** constructor-impl */
    public static w1_2 a(h_2 composer) {
        return new SkippableUpdater(composer);
    }

    /** box-impl */
    public static w1_2 b(h_2 composer) {
        return new SkippableUpdater(composer);
    }
}
