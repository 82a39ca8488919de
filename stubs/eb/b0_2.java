// Stands in for Firebase Analytics' log-event task (R8 eb.b0_2): records the event in its delegate's memory.
package eb;

import android.os.Bundle;
import android.util.Pair;

public final class b0_2 implements Runnable {
    public final h_2 delegate;
    public final String name;
    public final Bundle params;

    public b0_2(h_2 delegate, String origin, String name, Bundle params, boolean fromApp) {
        this.delegate = delegate;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (delegate.events) {
            delegate.events.add(Pair.create(name, params));
        }
    }
}
