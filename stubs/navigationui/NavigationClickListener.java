// Stands in for NavigationUI's toolbar navigation-click listener as the code names it (navigationui.NavigationClickListener):
// NavigationUI.navigateUp (opens the drawer on a top-level destination).
package navigationui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavController navController;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration configuration) {
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        NavigationUI.navigateUp(navController, configuration.configuration);
    }
}
