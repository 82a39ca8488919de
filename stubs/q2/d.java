// Stands in for Crashlytics' SettingsV3JsonTransform (R8 q2.d): keeps the JSON it read.
package q2;

import org.json.JSONObject;

public final class d implements ke.e_2 {
    public JSONObject json;

    @Override
    public ke.e_2 d(Object currentTime, JSONObject json) {
        d settings = new d();
        settings.json = json;
        return settings;
    }
}
