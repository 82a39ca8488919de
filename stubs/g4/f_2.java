// Stand-in for androidx.navigation.NavBackStackEntry (R8 name g4.f_2): l = destination, m = arguments.
package g4;

import android.os.Bundle;

public class f_2 implements NavBackStackEntry {
    public final p_2 l;
    public final Bundle m;

    public f_2(p_2 destination, Bundle arguments) {
        this.l = destination;
        this.m = arguments;
    }
}
