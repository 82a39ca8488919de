/*
 * Fills one list card. A g0.w0_2.a element gets a clickable modifier that runs
 * DownloadImpulseAction, built from the view model, bluetooth manager, activity and title. It
 * shows the subtitle through a TextLabel and a PresetPickerContent that shares the same title and
 * selectedState.
 */
package com.evrarel.preciseq;

import i0.u0_2;

public final class ItemCardContent extends zg.i_2 implements yg.q_2 {

    public final ih.y_2 viewModel;

    public final g4.u_2 bluetoothManager;

    public final NewMainActivity activity;

    public final String title;

    public final String subtitle;

    public final u0_2<Boolean> selectedState;

    public ItemCardContent(final ih.y_2 viewModel, final g4.u_2 bluetoothManager, final NewMainActivity activity, final String title, final String subtitle, final u0_2<Boolean> selectedState) {
        super(3);
        this.viewModel = viewModel;
        this.bluetoothManager = bluetoothManager;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedState = selectedState;
    }

    @Override
    public final Object Z(final Object o, final Object o2, final Object o3) {
        final v.s_2 cardScope = (v.s_2) o;
        final i0.h_2 composer = (i0.h_2) o2;
        final int intValue = ((Number) o3).intValue();
        o7.g_2.k(cardScope, "$this$MyItemCard");
        // Skips only when (intValue & 0x51) equals 0x10 and composer.B() holds. For 0x11 the xor
        // gives 1, so the card content is built.
        if ((intValue & 0x51 ^ 0x10) == 0x0 && composer.B()) {
            composer.e();
        }
        else {
            // The same title string goes to both the click action and the picker content, so both
            // refer to one item. The click modifier is passed as the second argument of g0.w0_2.a.
            final u0.h_2 clickableModifier = s.s_2.d(u0.h_2.a_2.k, false, new DownloadImpulseAction(this.viewModel, this.bluetoothManager, this.activity, this.title), 7);
            // The subtitle label fills the first slot and the picker fills the sixth. Both are
            // wrapped with androidx.activity.o_2.r under fixed keys, and the remaining slots are
            // left null or zero.
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819886662, new TextLabel(this.subtitle)), clickableModifier, null, null, null, (yg.p_2) androidx.activity.o_2.r(composer, -819886828, new PresetPickerContent(this.viewModel, this.activity, this.title, this.selectedState)), null, 0.0F, 0.0F, composer, 196614, 476);
        }
        return og.m_2.a;
    }
}
