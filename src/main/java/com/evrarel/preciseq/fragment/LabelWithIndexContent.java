/*
 * Composable body that, unless skipped by the change mask, passes a remembered
 * PeqVisualizerFactory2 built from the captured text and index to j2.d.a. It uses a modifier
 * derived from 0.8F.
 */
package com.evrarel.preciseq.fragment;

public final class LabelWithIndexContent extends zg.i_2 implements yg.p_2 {
    public final int index;
    public final String text;

    @Override
    public final Object a0(Object p1, Object p2) {
        i0.h_2 composer = (i0.h_2) p1;
        int changed = ((Number) p2).intValue();

        // Skip when no inputs changed and the composer is skipping
        if ((changed & 0xB ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            u0.h_2 modifier = v.v1_2.i(u0.h_2.a_2.k, 0.8F);
            String keyText = text;
            Integer keyIndex = index;
            String factoryText = text;
            int factoryIndex = index;
            composer.f(511388516);
            // The | operator, rather than ||, makes both change checks always run. A change in
            // either the text or the index builds a new factory.
            boolean inputsChanged = composer.L(keyText) | composer.L(keyIndex);
            Object factory = composer.g();
            // On an unchanged repeat call, the stored factory is reused instead of being rebuilt.
            if (inputsChanged || factory == i0.h_2.a_2.b) {
                factory = new PeqVisualizerFactory2(factoryText, factoryIndex);
                composer.z(factory);
            }

            composer.F();
            j2.d.a((yg.l_2) factory, modifier, null, composer, 48, 4);
        }

        return og.m_2.a;
    }

    public LabelWithIndexContent(String text, int index) {
        super(2);
        this.text = text;
        this.index = index;
    }
}
