/*
 * Composes an icon button for a preset dialog. a0 uses ExpandToggleClickHandler, built from the
 * scope, activity, title and expanded state, as the click action, and FavoriteIconContent, reading
 * the same expanded state, as the content.
 */
package com.evrarel.preciseq;

public final class PresetPickerContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> $expanded;
    public final ih.y_2 $scope;
    public final NewMainActivity $this_showPresetPickerDialog;
    public final String $title;

    public PresetPickerContent(ih.y_2 coroutineScope, NewMainActivity activity, String str, i0.u0_2<Boolean> mutableState) {
        super(2);
        this.$scope = coroutineScope;
        this.$this_showPresetPickerDialog = activity;
        this.$title = str;
        this.$expanded = mutableState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Mask 11 keeps bits 0, 1 and 3, and the XOR is zero only for bit 1 alone. For example, 2
        // or 6 gives 0 and reaches composer.e when composer.B is true, while 3 gives 1 and always
        // draws the button.
        if (((intValue & 11) ^ 2) != 0 || !composer.B()) {
            g0.r0_2.a(new ExpandToggleClickHandler(this.$scope, this.$this_showPresetPickerDialog, this.$title, (i0.MutableState<Boolean>) this.$expanded), null, false, null, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819887699, new FavoriteIconContent((i0.MutableState) this.$expanded)), composer, 196608, 30);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
