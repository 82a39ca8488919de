package app.callbacks;

import com.evrarel.preciseq.model.AudioSessionData;
import com.evrarel.preciseq.model.Headphone;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate selected by {@code mode}: 0 matches sessions that contain the package name,
 * 1 compares headphone ids, any other mode reads the flag stored in the map.
 */
public final class AudioSessionFilter implements Predicate {

    public final int mode;
    public final Object value;

    public AudioSessionFilter(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Mode 0 needs an AudioSessionData argument and returns false when its package list is empty.
     * Modes 1 and above need a String argument.
     */
    @Override
    public final boolean test(Object arg) {
        switch (mode) {
            case 0: return Arrays.stream(((AudioSessionData) arg).getPackageNames())
                            .anyMatch(new StringEqualsPredicate((String) value));
            case 1: return Headphone.matchesId((String) value, (String) arg);
            // A key missing from the map gives null, and unboxing that null throws
            // NullPointerException.
            default: return ((Map<String, Boolean>) value).get((String) arg);
        }
    }
}
