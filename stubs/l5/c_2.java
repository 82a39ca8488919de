// Stands in for coil.compose.ImagePainter (R8 l5.c_2): holds the request; the renderer shows its placeholder, nothing is loaded.
package l5;

public final class c_2 {
    public final t5.h_2 request;
    public final i5.d imageLoader;

    public c_2(t5.h_2 request, i5.d imageLoader) {
        this.request = request;
        this.imageLoader = imageLoader;
    }
}
