// Stands in for Play services measurement's error-event task (R8 ib.m4_2): records the event as a log line.
package ib;

import android.os.Bundle;
import android.util.Log;

public final class m4_2 implements Runnable {
    public final Object owner;
    public final String appId;
    public final Bundle bundle;
    public final int kind;

    public m4_2(Object owner, String appId, Bundle bundle, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("FA", "error event for " + appId + ": " + bundle);
    }
}
