/*
 * Predicate whose test depends on kind: 0 looks up an Integer session id in the target
 * ConcurrentHashMap and reports whether that AudioSessionData is out of date, and any other kind
 * accepts strings that are not keys of the target map.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.model.AudioSessionData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class SessionPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SessionPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
                Integer num = (Integer) obj;
                boolean isAndroidQ = GlobalEqService.isAndroidQ;
                // An id missing from the map makes get return null, and isOutOfDate then throws
                // NullPointerException, so only ids present in the map can be tested.
                return ((AudioSessionData) concurrentHashMap.get(num)).isOutOfDate();
            }
            default: {
                Map map = (Map) this.target;
                String str = (String) obj;
                boolean isAndroidQ = GlobalEqService.isAndroidQ;
                return !map.containsKey(str);
            }
        }
    }
}
