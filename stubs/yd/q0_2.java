// Stands in for Crashlytics' SessionReportingCoordinator (R8 yd.q0_2): b = its report store, c = remove a sent report.
package yd;

import java.util.ArrayList;
import java.util.List;

public final class q0_2 {
    public final Store b = new Store();

    public static final class Store {
        public final List<String> sessions = new ArrayList<>();

        public synchronized void c(String sessionId) {
            sessions.remove(sessionId);
        }
    }
}
