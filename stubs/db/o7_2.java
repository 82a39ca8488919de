// Stands in for Crashlytics' DefaultSettingsJsonTransform (R8 db.o7_2): keeps the JSON it read.
package db;

import org.json.JSONObject;

public final class o7_2 implements ke.e_2 {
    public JSONObject json;

    @Override
    public ke.e_2 d(Object currentTime, JSONObject json) {
        o7_2 settings = new o7_2();
        settings.json = json;
        return settings;
    }
}
