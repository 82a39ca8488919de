// Stands in for Firebase Analytics' measurement delegate (R8 eb.h_2): b runs a task at once; events are kept in memory.
package eb;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    /** The events logged so far: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void b(Runnable task) {
        task.run();
    }
}
