// Stands in for androidx.navigation.Navigation as the code names it (navigation.NavigationHelper): the NavController of a view or of an activity's host.
package navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationHelper {
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController getController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController getNavController(View view) {
        return Navigation.findNavController(view);
    }
}
