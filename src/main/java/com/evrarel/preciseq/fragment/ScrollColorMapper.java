/*
 * Maps a float position to a pair made of that position and a colour derived from z0.r_2.h. The
 * second argument given to z0.r_2.b is a fade factor multiplied by one minus the clamped ratio of
 * the state's offset to -9600.
 */
package com.evrarel.preciseq.fragment;

public final class ScrollColorMapper extends zg.i_2 implements yg.l_2 {
    public final float $fraction;
    public final i0.k2_2<og.f_2<Float, Float>> $offsetState;

    public ScrollColorMapper(float f, i0.k2_2<og.f_2<Float, Float>> state) {
        super(1);
        this.$fraction = f;
        this.$offsetState = state;
    }

    @Override
    public final Object h0(Object o) {
        float f = ((Number) o).floatValue();
        Float boxed = f;
        z0.r_2.a_2 colorCompanion = z0.r_2.b;
        long baseColor = z0.r_2.h;
        // With a $fraction of 0.5, scale is 2. Then f = 0.5 gives a base of 0, so fade is 1, and f
        // = 1 gives a base of 1, so fade is 0.
        float scale = 1.0f / (1.0f - this.$fraction);
        float fade = 1.0f - (float) Math.pow(f * scale + 1.0f - scale, 0.1f);
        og.f_2 pairValue = this.$offsetState.getValue();
        Float offset;
        if (pairValue == null) {
            offset = null;
        } else {
            offset = (Float) pairValue.k;
        }
        o7.g_2.d(offset);
        // An offset of -4800 gives a ratio of 0.5 and a factor of 0.5 × fade. Offsets at or below
        // -9600 clamp the ratio to 1, which gives 0. The clamp is only from above, so a positive
        // offset makes the factor larger than fade.
        float ratio = offset / -9600.0f;
        long color = z0.r_2.b(baseColor, (1.0f - (ratio > 1.0f ? 1.0f : ratio)) * fade);
        return new og.f_2<>(boxed, new z0.r_2(color));
    }
}
