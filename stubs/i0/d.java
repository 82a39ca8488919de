// Stands in for androidx.compose.runtime.Applier (R8 i0.d); the stand-in composer's applier is its ComposeHost.
package i0;

public interface d {
}
