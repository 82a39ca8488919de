/*
 * Writes an android.net.Uri as a JSON string primitive of its toString() form, registered by
 * PlayQueue.toJson.
 */
package com.evrarel.preciseq.model;

import android.net.Uri;

import json.JsonElement;
import json.JsonPrimitive;
import json.JsonSerializer;

public final class UriSerializer implements JsonSerializer<Uri> {
    @Override
    public final JsonElement serialize(Uri src) {
        return new JsonPrimitive(src.toString());
    }
}
