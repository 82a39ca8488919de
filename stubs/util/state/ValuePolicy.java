// Stands in for Compose runtime's SnapshotMutationPolicy under the invented name util.state.ValuePolicy.
package util.state;

public interface ValuePolicy<T> {
}
