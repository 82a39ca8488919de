/*
 * Singleton result callback, plus a static helper that folds a float into a running hash.
 */
package app.callbacks;

import androidx.activity.result.b_2;

import com.evrarel.preciseq.NewMainActivity;

public final class BooleanResultHandler implements b_2 {
    public static final BooleanResultHandler INSTANCE = new BooleanResultHandler();

    @Override
    public void a(Object result) {
        ((Boolean) result).booleanValue();
        NewMainActivity.Companion companion = NewMainActivity.Companion;
    }

    /**
     * Adds the float's hash to initialHash, then multiplies, e.g. combineHash(v, 0, 31) gives
     * Float.hashCode(v) * 31; int overflow wraps silently.
     */
    public static int combineHash(float value, int initialHash, int multiplier) {
        return (initialHash + Float.hashCode(value)) * multiplier;
    }
}
