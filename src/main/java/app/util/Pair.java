/*
 * Immutable two-value holder whose equality compares both components with null-aware equals.
 */
package app.util;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        return java.util.Objects.equals(other.first, this.first)
            && java.util.Objects.equals(other.second, this.second);
    }

    @Override
    public int hashCode() {
        // Null components hash as 0 and the two halves are XORed, so Pair(a, b) and Pair(b, a)
        // share a hash code.
        return (first == null ? 0 : first.hashCode())
            ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
