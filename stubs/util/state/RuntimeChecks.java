// Stands in for Compose runtime's checks (composeRuntimeError) under the invented name util.state.RuntimeChecks.
package util.state;

public final class RuntimeChecks {
    public static final Marker marker = new Marker();

    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
