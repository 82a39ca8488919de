// Stands in for Compose's ShaderBrush under the invented name app.shaders.ShaderFactory: the shader for a size
// (a packed Size), as app.text.ShaderSpan asks for it.
package app.shaders;

import android.graphics.Shader;

public interface ShaderFactory {
    Shader createShader(long size);
}
