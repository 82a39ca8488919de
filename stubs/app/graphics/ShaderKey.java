// Stands in for Compose's geometry Size (a packed long) under the invented name app.graphics.ShaderKey, as
// app.text.ShaderSpan keeps the size its shader is made for.
package app.graphics;

public final class ShaderKey {
    public final long id;

    public ShaderKey(long id) {
        this.id = id;
    }
}
