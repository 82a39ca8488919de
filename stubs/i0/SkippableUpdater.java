// Stands in for androidx.compose.runtime.SkippableUpdater under its real name (imported instead); the one the outlines make.
package i0;

public final class SkippableUpdater<T> extends w1_2<T> {
    public SkippableUpdater(h_2 composer) {
        super(composer);
    }
}
