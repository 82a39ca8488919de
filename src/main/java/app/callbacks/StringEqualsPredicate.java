/*
 * True when the tested object is a String equal to packageName; AudioSessionFilter mode 0 applies
 * it to each package name.
 */
package app.callbacks;

import java.util.function.Predicate;

/** Matches strings equal to the package name. */
public final class StringEqualsPredicate implements Predicate {

    public final String packageName;

    public StringEqualsPredicate(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean test(Object o) {
        String packageName = this.packageName;
        // A null o throws NullPointerException here, and a non-String o throws ClassCastException.
        return ((String) o).equals(packageName);
    }
}
