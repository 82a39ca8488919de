// Stand-in for androidx.navigation.NavDirections (R8 name g4.q_2): a() = getActionId, b() = getArguments.
package g4;

import android.os.Bundle;

public interface q_2 extends androidx.navigation.NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
