/*
 * Represents JSON null. Every JsonNull object equals every other one, and all share one hash code
 * taken from the class, so a newly built instance still matches INSTANCE.
 */
package json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Deprecated
    public JsonNull() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof JsonNull)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
