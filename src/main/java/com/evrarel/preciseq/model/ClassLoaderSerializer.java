/*
 * Returns null for every ClassLoader it is asked to serialize, so no loader state is written.
 */
package com.evrarel.preciseq.model;

import json.JsonElement;
import json.JsonSerializer;

public final class ClassLoaderSerializer implements JsonSerializer<ClassLoader> {
    @Override
    public final JsonElement serialize(ClassLoader src) {
        return null;
    }
}
