// Stands in for androidx.compose.runtime.Applier under its real name (imported instead); the stand-in's ComposeHost is one.
package i0;

public interface Applier extends d {
}
