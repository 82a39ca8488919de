// Stand-in for kotlinx.coroutines.Dispatchers (R8 ih.g0_2: b = Main).
package ih;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class g0_2 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private g0_2() {
    }
}
