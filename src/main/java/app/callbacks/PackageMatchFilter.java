package app.callbacks;

import com.evrarel.preciseq.model.AudioSessionData;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate selected by {@code mode}: 0 matches sessions that contain the package name,
 * 1 compares strings, any other mode checks that the map has the key.
 */
public final class PackageMatchFilter implements Predicate {

    public final int mode;
    public final Object value;

    public PackageMatchFilter(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Mode 0 builds a mode-1 filter for each session. Mode 1 throws NullPointerException on a null
     * argument but returns false for a null value.
     */
    @Override
    public final boolean test(Object arg) {
        switch (mode) {
            case 0: return Arrays.stream(((AudioSessionData) arg).getPackageNames())
                            .anyMatch(new PackageMatchFilter((String) value, 1));
            case 1: return ((String) arg).equals((String) value);
            // Unlike AudioSessionFilter, an absent key returns false here rather than throwing.
            default: return ((Map<String, Boolean>) value).containsKey((String) arg);
        }
    }
}
