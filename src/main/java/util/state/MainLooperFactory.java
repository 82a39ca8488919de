/*
 * Returns the shared MainThreadDefault.INSTANCE when Looper.getMainLooper() is non-null and
 * FallbackDefault.INSTANCE otherwise, checking again on every F call.
 */
package util.state;

import android.os.Looper;

public final class MainLooperFactory extends zg.i_2 implements yg.a_2 {
    public static final MainLooperFactory INSTANCE = new MainLooperFactory();

    public MainLooperFactory() {
        super(0);
    }

    @Override
    public final Object F() {
        if (Looper.getMainLooper() != null) {
            return MainThreadDefault.INSTANCE;
        }
        return FallbackDefault.INSTANCE;
    }
}
