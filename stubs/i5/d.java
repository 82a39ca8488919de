// Stands in for coil.ImageLoader (R8 i5.d): loads nothing remote; the painter it gives shows the request's placeholder.
package i5;

public final class d {
}
