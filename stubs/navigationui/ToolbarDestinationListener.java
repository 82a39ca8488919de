// Stands in for NavigationUI's toolbar listener as the code names it (navigationui.ToolbarDestinationListener): title and
// up/drawer icon follow the destination, through the real ToolbarOnDestinationChangedListener.
package navigationui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
    public final ToolbarOnDestinationChangedListener listener;

    public ToolbarDestinationListener(Toolbar toolbar, AppBarConfiguration configuration) {
        this.listener = new ToolbarOnDestinationChangedListener(toolbar, configuration.configuration);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        listener.onDestinationChanged(controller, destination, arguments);
    }
}
