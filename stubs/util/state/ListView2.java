// Stands in for Compose runtime's MutableState, as util.state.ObservableList (SnapshotMutableState) extends it, under
// the invented name util.state.ListView2.
package util.state;

public interface ListView2<T> {
}
