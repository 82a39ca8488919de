/*
 * Tests objects against one of three fixed rules chosen by mode: mode 0 passes an AudioSessionData
 * whose getDp() is non-null, mode 1 passes one that reports itself invalid, and any other mode
 * returns the object itself unboxed as a Boolean. The three shared instances cover modes 0, 1 and
 * 2. A wrong argument type throws ClassCastException, and a null argument throws
 * NullPointerException in every mode.
 */
package app.callbacks;

import com.evrarel.preciseq.model.AudioSessionData;

import java.util.function.Predicate;

public final class SessionFilter implements Predicate {

    public static final SessionFilter HAS_DATA_FILTER = new SessionFilter(0);

    public static final SessionFilter INVALID_FILTER = new SessionFilter(1);

    public static final SessionFilter BOOLEAN_FILTER = new SessionFilter(2);

    @Override
    public final boolean test(Object o) {
        switch (this.mode) {
            case 0:
                AudioSessionData it = (AudioSessionData) o;
                int flag = DspActionReceiver.state;
                return it.getDp() != null;
            case 1:
                return ((AudioSessionData) o).isInvalid();
            default:
                String[] entries = MainActivity.baseUrls;
                return ((Boolean) o).booleanValue();
        }
    }

    /**
     * Fixed when the filter is created; values other than 0 and 1 all use the Boolean rule.
     */
    public final int mode;

    public SessionFilter(int mode) {
        this.mode = mode;
    }
}
