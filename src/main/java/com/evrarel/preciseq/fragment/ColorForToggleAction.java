package com.evrarel.preciseq.fragment;

import yg.a_2;

/**
 * Picks a color from one toggle: it reads the toggle pair state, passes it to bh.b_2.z, and checks
 * the Boolean at $index.
 */
public final class ColorForToggleAction extends zg.i_2 implements a_2 {
    public final int $index;
    public final i0.u0_2<og.f_2<Boolean, Boolean>> $toggles$delegate;

    public ColorForToggleAction(int index, i0.u0_2<og.f_2<Boolean, Boolean>> toggles) {
        super(0);
        this.$index = index;
        this.$toggles$delegate = toggles;
    }

    @Override
    public final Object F() {
        long color;
        // $index must be in range for the list bh.b_2.z returns, or get throws.
        if ((Boolean) bh.b_2.z(ComposeTest2Fragment.readToggles(this.$toggles$delegate)).get(this.$index)) {
            z0.r_2.a_2 companion = z0.r_2.b;
            color = z0.r_2.h;
        } else {
            z0.r_2.a_2 companion = z0.r_2.b;
            color = z0.r_2.e;
        }
        // Either branch yields a raw long, wrapped here in a new z0.r_2.
        return new z0.r_2(color);
    }
}
