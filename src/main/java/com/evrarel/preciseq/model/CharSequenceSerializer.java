/*
 * Writes any CharSequence as a JSON string primitive holding its toString() text; PlayQueue.toJson
 * registers it for that type.
 */
package com.evrarel.preciseq.model;

import json.JsonElement;
import json.JsonPrimitive;
import json.JsonSerializer;

public final class CharSequenceSerializer implements JsonSerializer<CharSequence> {
    @Override
    public final JsonElement serialize(CharSequence src) {
        return new JsonPrimitive(src.toString());
    }
}
