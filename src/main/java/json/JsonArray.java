/*
 * Holds an ordered list of JSON elements. Equality and hashing follow the list's contents,
 * iteration walks the list, and string conversion works only for an array with exactly one
 * element.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList elements = new ArrayList();

    @Override
    public final String getAsString() {
        // Only a one-element array has a string form, taken from that element; an empty array or
        // one with two elements throws IllegalStateException.
        if (this.elements.size() == 1) {
            return ((JsonElement) this.elements.get(0)).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }
}
