// Stand-in for androidx.navigation.Navigation (R8 name e4.a_2): wraps the real controller of a fragment nav host.
package e4;

import android.app.Activity;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** findNavController(activity, viewId). */
    public static g4.i_2 c(Activity activity, int viewId) {
        return new g4.i_2(androidx.navigation.Navigation.findNavController(activity, viewId));
    }

    /** findNavController(view). */
    public static g4.i_2 e(View view) {
        return new g4.i_2(androidx.navigation.Navigation.findNavController(view));
    }
}
