/*
 * Index predicate over the captured string array that accepts positions whose entry equals "pid";
 * a null entry or an index past the end throws.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;

import java.util.function.IntPredicate;

public final class PidKeyFilter implements IntPredicate {
    public final String[] keys;

    public PidKeyFilter(String[] strArr) {
        this.keys = strArr;
    }

    @Override
    public final boolean test(int i) {
        String[] strArr = this.keys;
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        return strArr[i].equals("pid");
    }
}
