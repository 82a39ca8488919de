/*
 * Function whose work depends on kind: 0 turns an AudioSessionData into its app names using the
 * target service, 1 joins a key, a colon and its value from the target map, and any other kind
 * turns a package name into its app label using the target context.
 */
package app.callbacks;

import a2.StringJoinUtil;

import android.content.Context;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.model.AudioSessionData;

import java.util.Map;
import java.util.function.Function;

public final class SessionFunction implements Function<Object, String> {
    public final int kind;
    public final Object target;

    public SessionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final String apply(Object obj) {
        // kind is fixed at construction, so a given instance always takes the same branch, and
        // target must match that branch's cast.
        switch (this.kind) {
            case 0: {
                GlobalEqService globalEqService = (GlobalEqService) this.target;
                AudioSessionData audioSessionData = (AudioSessionData) obj;
                boolean isAndroidQ = GlobalEqService.isAndroidQ;
                return audioSessionData.getAppNamesAsString(globalEqService);
            }
            case 1: {
                Map map = (Map) this.target;
                String str = (String) obj;
                String[] strArr = MainActivity.baseUrls;
                return StringJoinUtil.concat(str, ":").append(map.get(str)).toString();
            }
            default:
                return com.evrarel.preciseq.util.AppUtil.getAppLabel((Context) this.target, (String) obj);
        }
    }
}
