// Stands in for Material 3's Shapes under the invented name material.MediaItemsBrowser (not the project's
// com.evrarel.preciseq.MediaItemsBrowser); the stand-in views have no shapes of their own.
package material;

public final class MediaItemsBrowser {
}
