// Stands in for Play services measurement's service (R8 ib.i5_2): g = its scheduler (runs tasks at once), t = its logger.
package ib;

import android.util.Log;

public final class i5_2 {
    public final Logger t = new Logger();
    private final Scheduler scheduler = new Scheduler();

    public Scheduler g() {
        return scheduler;
    }

    public static final class Scheduler {
        /** Runs a task. */
        public void X(Runnable task) {
            task.run();
        }
    }

    /** The logger: l() its log, q its error level, a a message; all the same object. */
    public static final class Logger {
        public final Logger q = this;

        public Logger l() {
            return this;
        }

        public void a(String message) {
            Log.w("FA", message);
        }
    }
}
