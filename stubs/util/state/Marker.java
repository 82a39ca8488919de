// Stands in for the Compose runtime value that util.state.KeyGroupIndex reads from RuntimeChecks.marker (unused
// there), under the invented name util.state.Marker.
package util.state;

public final class Marker {
}
