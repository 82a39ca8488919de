/*
 * Per-item content for a list of presets: for position intValue it takes that PeqPreset from
 * $presets and builds a row with PresetNameText as its text and PresetItemContentLambda as its
 * trailing part.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqPreset;

import java.util.ArrayList;

public final class PresetItemsContentLambda extends zg.i_2 implements yg.r_2 {
    public final ArrayList<PeqPreset> $presets;
    public final ih.y_2 this$1;
    public final NewMainActivity this$0;
    public final i0.u0_2<Integer> $selectedIndex$delegate;

    public PresetItemsContentLambda(ArrayList<PeqPreset> arrayList, ih.y_2 coroutineScope, NewMainActivity activity, i0.u0_2<Integer> mutableState) {
        super(4);
        this.$presets = arrayList;
        this.this$1 = coroutineScope;
        this.this$0 = activity;
        this.$selectedIndex$delegate = mutableState;
    }

    @Override
    public final Object O0(Object obj, Object obj2, Object obj3, Object obj4) {
        w.g_2 lazyItemScope = (w.g_2) obj;
        int intValue = ((Number) obj2).intValue();
        i0.h_2 composer = (i0.h_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        o7.g_2.k(lazyItemScope, "$this$items");
        // If bits 112 of the flags are clear, 32 or 16 is ORed in by composer.j(intValue);
        // skipping then needs (flags & 721) ^ 144 to be zero. For example, flags 128 with j false
        // gives 144, leaving the choice to composer.B(); flags 0 with j true gives 32 and always
        // builds.
        if ((((intValue2 & 112) == 0 ? intValue2 | (composer.j(intValue) ? 32 : 16) : intValue2) & 721 ^ 144) != 0 || !composer.B()) {
            // get throws an IndexOutOfBoundsException if the position lies outside $presets.
            PeqPreset peqPreset = this.$presets.get(intValue);
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819949916, new PresetNameText(peqPreset)), null, null, null, null, (yg.p_2) androidx.activity.o_2.r(composer, -819950051, new PresetItemContentLambda(this.this$1, this.this$0, intValue, this.$selectedIndex$delegate)), null, 0.0f, 0.0f, composer, 196614, 478);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
