// Stands in for androidx.navigation.Navigation as the code names it (nav.NavigationHelper): the NavController of a view or of an activity's host.
package nav;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationHelper {
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
