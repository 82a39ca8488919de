// Stands in for Crashlytics' CrashlyticsReportWithSessionId (R8 yd.g0_2): b = the session id.
package yd;

public final class g0_2 {
    public final String sessionId;

    public g0_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String b() {
        return sessionId;
    }
}
