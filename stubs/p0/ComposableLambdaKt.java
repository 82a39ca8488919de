// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under its real name (imported instead).
package p0;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }
}
