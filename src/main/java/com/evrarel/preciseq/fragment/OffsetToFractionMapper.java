package com.evrarel.preciseq.fragment;

/**
 * The level bars of SearchBarContent3: an offset of -3600..0 becomes a place of 0..0.94 along the
 * bar (its remembered keys: range end 0, range start -3600, 0.94 of the bar).
 */
public final class OffsetToFractionMapper extends zg.i_2 implements yg.l_2 {
    public OffsetToFractionMapper() {
        super(1);
    }

    @Override
    public final Object h0(Object offset) {
        return (((Number) offset).floatValue() + 3600.0F) / 3600.0F * 0.94F;
    }
}
