// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its real name (imported instead); the composable lambdas the stand-in makes are of this class, so they pass both as it and as the R8 {@link b_2}.
package p0;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its real name (imported instead); the
 * composable lambdas the stand-in makes are of this class, so they pass both as it and as the R8 {@link b_2}.
 */
public class ComposableLambdaImpl extends b_2 {
    public ComposableLambdaImpl(int key, boolean tracked) {
        super(key, tracked);
    }

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** update(block) */
    public void update(Object block) {
        f(block);
    }
}
