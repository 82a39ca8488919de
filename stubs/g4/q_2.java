// Stand-in for androidx.navigation.NavDirections (R8 name g4.q_2): a() = getArguments, b() = getActionId.
package g4;

import android.os.Bundle;

public interface q_2 extends androidx.navigation.NavDirections {
    Bundle a();

    int b();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
