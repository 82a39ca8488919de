/*
 * Composes a text field bound to a string state: a0 shows the state's current value, updates it
 * through a cached TextChangeHandler, and labels it with ParametricEqualizerLabelContent for the
 * captured activity.
 */
package com.evrarel.preciseq;

public final class ValueTextFieldContent2 extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<String> $textState;
    public final NewMainActivity $this_PeqParameterCardContent;

    public ValueTextFieldContent2(i0.u0_2<String> mutableState, NewMainActivity activity) {
        super(2);
        this.$textState = mutableState;
        this.$this_PeqParameterCardContent = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Same mask 11 test as the preset picker: flag 2 or 6 with composer.B true reaches
        // composer.e and skips the field, while other values always draw it.
        if (((intValue & 11) ^ 2) != 0 || !composer.B()) {
            String value = this.$textState.getValue();
            i0.u0_2<String> mutableState = this.$textState;
            composer.f(1157296644);
            boolean changed = composer.L(mutableState);
            Object onValueChange = composer.g();
            // The change handler is reused from composer.g unless composer.L reports that
            // mutableState changed or the slot holds the sentinel b; only then is a new
            // TextChangeHandler stored with composer.z.
            if (changed || onValueChange == i0.h_2.a_2.b) {
                onValueChange = new TextChangeHandler((i0.MutableState) mutableState);
                composer.z(onValueChange);
            }
            composer.F();
            // The field gets the value read above on this pass, plus b0.p0_2(3, 0, 11) as a
            // further argument.
            g0.o1_2.a(value, (yg.l_2) onValueChange, null, false, false, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819944709, new ParametricEqualizerLabelContent(this.$this_PeqParameterCardContent)), null, null, null, null, false, null,
                    new b0.p0_2(3, 0, 11), null, false, 0, null, null, null, composer, 1572864, 0, 1040316);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
