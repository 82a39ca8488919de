// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (R8 ah.a_2).
package ah;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
