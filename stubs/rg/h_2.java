// Stand-in for kotlin.coroutines.EmptyCoroutineContext (R8 rg.h_2: k = INSTANCE).
package rg;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final EmptyCoroutineContext k = EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
