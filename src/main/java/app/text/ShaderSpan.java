/*
 * Text span that, whenever the paint is updated, sets a shader built from the current key and then
 * applies the fixed scale through TextStyles.
 */
package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.TextStyles;

import app.graphics.ShaderKey;

import app.shaders.ShaderFactory;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    /**
     * Mutable and read on every draw-state update; while it is null, no shader is set on the
     * paint.
     */
    @Nullable
    public ShaderKey shaderInfo;
    @NonNull
    public final ShaderFactory shaderFactory;
    public final float scale;


    public ShaderSpan(@NonNull ShaderFactory shaderFactory, float scale) {
        this.shaderFactory = shaderFactory;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(@Nullable TextPaint tp) {
        // A null paint is skipped entirely, so neither the shader nor the scale is applied.
        if(tp == null) {

        } else {
            long textShader;
            ShaderKey localShaderKey = this.shaderInfo;
            if(localShaderKey != null) {
                textShader = localShaderKey.id;
                Shader shader = shaderFactory.createShader(textShader);
                tp.setShader(shader);
            }

            TextStyles.applyScale(tp, this.scale);
        }
    }
}
