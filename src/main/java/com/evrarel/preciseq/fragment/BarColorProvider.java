package com.evrarel.preciseq.fragment;

/**
 * The end colour of level bar index (0 reads the pair's first flag, else its second): red while the
 * flag is set, else clear.
 */
public final class BarColorProvider extends zg.i_2 implements yg.a_2 {
    public final int index;
    public final i0.u0_2<og.f_2<Boolean, Boolean>> flags;

    public BarColorProvider(int index, i0.u0_2<og.f_2<Boolean, Boolean>> flags) {
        super(0);
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object F() {
        og.f_2<Boolean, Boolean> pair = flags.getValue();
        boolean set = index == 0 ? pair.k : pair.l;
        return new z0.r_2(set ? z0.r_2.h : z0.r_2.n);
    }
}
