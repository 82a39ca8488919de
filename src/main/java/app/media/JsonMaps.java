/*
 * Parses a JSON object into a string-to-string map with JsonMapper.
 */
package app.media;

import json.JsonMapper;
import reflect.TypeToken;

import java.util.Map;

public final class JsonMaps {

    public static Map<String, String> parseMap(String jsonTags) {
        return new JsonMapper().fromJson(jsonTags, new TypeToken<Map<String, String>>() {}.type);
    }
}
