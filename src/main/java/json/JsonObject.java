/*
 * Holds a JSON object's name-to-element members in a LinkedTreeMap. Two objects are equal when
 * their maps are equal, and the hash code comes from the map, so equal objects hash alike.
 */
package json;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
