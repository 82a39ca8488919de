// Stands in for Crashlytics' SettingsJsonTransform (R8 ke.e_2): d = the settings read from JSON at a time.
package ke;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    e_2 d(Object currentTime, JSONObject json) throws JSONException;
}
