// Stands in for the material-components listener holder (R8 name jc.g_2); b_2 = NavigationBarView.OnItemSelectedListener,
// which by default lets the item show as selected, as with no listener.
package jc;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class g_2 {
    public interface b_2 extends NavigationBarView.OnItemSelectedListener {
        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return true;
        }
    }
}
