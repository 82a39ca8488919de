package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The entry point of the json/ mapper: reading and writing go through Gson.
 */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper() {
        this.gson = new Gson();
    }

    public final <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public final <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public final String toJson(Object src) {
        return gson.toJson(src);
    }

    public final String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public final String serialize(Object src) {
        return gson.toJson(src);
    }
}
