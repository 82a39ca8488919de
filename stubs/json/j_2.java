// Stands in for com.google.gson.Gson under the json/ copy's package (R8 name json.j_2): g = toJson.
package json;

import com.google.gson.Gson;

public final class j_2 {
    public final Gson gson = new Gson();

    public final String g(Object src) {
        return gson.toJson(src);
    }
}
