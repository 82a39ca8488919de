// Stands in for NavigationUI's NavigationView destination listener as the code names it (navigationui.NavigationViewListener):
// checks the menu item of the current destination; drops itself once the view is gone.
package navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationViewListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewRef;
    public final NavController navController;

    public NavigationViewListener(WeakReference<NavigationView> viewRef, NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationView view = viewRef.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean matches = false;
            for (NavDestination d = destination; d != null && !matches; d = d.getParent()) {
                matches = d.getId() == item.getItemId();
            }
            item.setChecked(matches);
        }
    }
}
