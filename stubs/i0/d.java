package i0;

/** Stands in for androidx.compose.runtime.Applier (R8 i0.d); the stand-in composer's applier is its ComposeHost. */
public interface d {
}
