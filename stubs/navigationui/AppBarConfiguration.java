// Stands in for androidx.navigation.ui.AppBarConfiguration as the code builds it (navigationui.AppBarConfiguration):
// top-level destinations and the drawer, held as the real configuration.
package navigationui;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

public final class AppBarConfiguration {
    public final androidx.navigation.ui.AppBarConfiguration configuration;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout) {
        this.configuration = new androidx.navigation.ui.AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawerLayout).build();
    }
}
