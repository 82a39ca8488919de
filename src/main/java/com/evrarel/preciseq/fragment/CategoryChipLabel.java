package com.evrarel.preciseq.fragment;

/**
 * Label of one category chip in MediaTabsContent: the first value of its extras pair (the name,
 * for albums ALBUMNAME rather than the ALBUM id).
 */
public final class CategoryChipLabel extends zg.i_2 implements yg.q_2 {
    public final og.f_2 pair;

    public CategoryChipLabel(og.f_2 pair) {
        super(3);
        this.pair = pair;
    }

    @Override
    public final Object Z(Object rowScope, Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b(String.valueOf(pair.k), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
