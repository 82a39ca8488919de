/*
 * Shows the stored preset's name as text through g0.e3_2.b, calling getName() again on each pass
 * that clears the flag test, so the text is whatever that call returns at that time.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqPreset;

public final class PresetNameText extends zg.i_2 implements yg.p_2 {
    public final PeqPreset preset;

    public PresetNameText(PeqPreset preset) {
        super(2);
        this.preset = preset;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            String name = preset.getName();
            o7.g_2.j(name, "preset.name");
            g0.e3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
