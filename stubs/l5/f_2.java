// Stands in for coil.compose.ImagePainterKt (R8 l5.f_2): a = rememberImagePainter(request, imageLoader).
package l5;

public final class f_2 {
    public static c_2 a(t5.h_2 request, i5.d imageLoader, Object composer) {
        return new c_2(request, imageLoader);
    }
}
