// Stands in for com.google.gson.Gson (R8 name ff.j_2): b, c = fromJson, g = toJson.
package ff;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j_2 {
    public final Gson gson = new Gson();

    public final <T> T b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public final Object c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public final String g(Object src) {
        return gson.toJson(src);
    }
}
