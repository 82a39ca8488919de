// Stands in for androidx.navigation.Navigation as the code names it (navigation.NavHelper): the NavController of a view or of an activity's host.
package navigation;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavHelper {
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
