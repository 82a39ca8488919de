/*
 * Index predicate accepting positions in the captured string array whose entry equals "session";
 * it has the same shape as PidKeyFilter with a different key.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;

import java.util.function.IntPredicate;

public final class SessionKeyFilter implements IntPredicate {
    public final String[] keys;

    public SessionKeyFilter(String[] strArr) {
        this.keys = strArr;
    }

    @Override
    public final boolean test(int i) {
        String[] strArr = this.keys;
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        return strArr[i].equals("session");
    }
}
