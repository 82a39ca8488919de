// Stand-in for kotlinx.coroutines.CoroutineScope (R8 ih.y_2); a real scope becomes one as scope::getCoroutineContext.
package ih;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
}
